/*
 * Records a trip from position updates and shows it through the UI manager singleton. Each
 * accepted fix adds a point to an in-memory list, a distance-keyed index, the map polyline and one
 * appended line in a private text file, and updates running totals. All trip state lives in one
 * shared instance, and setActivity must run first because it binds the activity and starts the
 * position provider whose callback drives handleLocationChanged. startTripTracking resets state,
 * pause and resume control whether points are recorded, and stopTripTracking offers to save the
 * trip. Review reads a saved file back into the same list and rebuilds the graph, polyline, index
 * and markers.
 */
package com.belrarix.gpsdrivingroute.vmtriptrackingui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jjoe64.graphview.series.DataPoint;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKPolyline;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.util.SKGeoUtils;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.data.TripDetailsData;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registered as the listener of the provider built in setupPositionProvider, so every position
 * update enters through onCurrentPositionUpdate.
 */
public class VMToolsTripTrackerLogicManager implements SKCurrentPositionListener {

	/**
	 * Volatile together with the double-checked locking in getInstance, so racing threads still
	 * create and see only one instance.
	 */
	private static volatile VMToolsTripTrackerLogicManager instance = null;
	private Activity currentActivity;
	private VMToolsTripTrackerListener tripTrackerListener;
	private VMCurrentPositionProvider currentPositionProvider;

	/**
	 * Running totals for the live trip, reset by startTripTracking; review overwrites them with a
	 * saved trip's values.
	 */
	double totalDistanceTravelled;
	/**
	 * Highest speed seen since the instance was created, updated on every fix whether or not a
	 * trip is running; startTripTracking does not reset it.
	 */
	double maxPreTripSpeed = 0;
	double maxTripSpeed;
	double avgTripSpeed;

	/**
	 * Last accepted coordinate. Null means the next fix starts a segment, so no distance is added
	 * for it; start and pause both set it to null.
	 */
	SKCoordinate previousLocation;
	/**
	 * Maps cumulative distance, in the app's display unit, to an index in tripTrackerPointDetails,
	 * so a graph x value can be traced back to its point. Equal distances overwrite the earlier
	 * index.
	 */
	HashMap<Double,Integer> hashMapTrackerPoint;
	ArrayList<TripTrackerPointDetails> tripTrackerPointDetails;

	/**
	 * Static, so the latest position from any update can be read without the instance.
	 */
	public static volatile SKPosition lastUserPosition;
	/**
	 * Travel time at the last recorded point; zero means no point yet, which disables the fallback
	 * speed calculation.
	 */
	long lastPointTime;
	boolean isTripTrackingPaused;

	String tripTravelMode;
	SKPolyline polyline;
	ArrayList<SKCoordinate> polylinePoints;
	/**
	 * Live trip file: one comma-separated line per recorded point, deleted at every start.
	 */
	String defaultFileName = "temp_file.txt";
	/**
	 * Minimum air distance between recorded points, also passed as the update distance filter.
	 * setupPositionProvider replaces it for three travel modes; any other mode keeps 25 or the
	 * value left by an earlier call.
	 */
	float minDistance = 25;

	/**
	 * The null check outside the lock skips synchronization once the instance exists; the check
	 * inside stops two threads from both creating one.
	 */
	public static VMToolsTripTrackerLogicManager getInstance() {
		if (instance == null) {
			synchronized(VMToolsTripTrackerLogicManager.class) {
				if (instance == null) {
					instance = new VMToolsTripTrackerLogicManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Set Activity
	 * @param activity the activity hosting the trip tracker
	 * @param panelMode panel mode passed on to the UI manager
	 */
	protected void setActivity(Activity activity,int panelMode) {
		// Must be set before setupPositionProvider, which reads the travel mode preference through
		// this activity.
		this.currentActivity = activity;
		setupPositionProvider();
		currentPositionProvider.setCurrentPositionListener(this);
		VMToolsTripTrackerUIManager.getInstance().setActivity(currentActivity,panelMode);
	}

	/**
	 * Select currentPositionListener
	 */
	protected void setupPositionProvider() {
		//Select preferred travel mode
		int interval = 30;
		this.tripTravelMode = Preferences.get_TravelMode(currentActivity);
		// Example: driving gives 20 s updates and a 50 filter, walking 30 s and 20, bicycling 30 s
		// and 35; unmatched modes keep the 30 s interval.
		switch (tripTravelMode) {
			case "driving":
				interval = 20;
				minDistance = 50;
				break;
			case "walking":
				minDistance = 20;
				break;
			case "bicycling":
				minDistance = 35;
				break;
		}

		currentPositionProvider = new VMCurrentPositionProvider(currentActivity);
		// GPS is preferred over the network provider; with neither module no updates are
		// requested, though the listener is still attached.
		if (DemoUtils.hasGpsModule(currentActivity)) {
			// The interval is converted to milliseconds, for example 20 becomes 20000.
			currentPositionProvider.requestLocationUpdates(true, false, false, interval * 1000L, minDistance);
		} else if (DemoUtils.hasNetworkModule(currentActivity)) {
			currentPositionProvider.requestLocationUpdates(false, true, false, interval * 1000L, minDistance);
		}
		currentPositionProvider.setCurrentPositionListener(this);
	}

	public void setTripTrackerListener(VMToolsTripTrackerListener listener) {
		tripTrackerListener = listener;
	}

	/**
	 * Only the start button is handled; clicks on any other view do nothing.
	 */
	protected void handleItemsClick(View view) {
		switch (view.getId()) {
			case R.id.start_trip_tracking_button:
				startTripTracking();
			break;
		}

	}

	public void startTripTracking(){
		previousLocation = null;
		isTripTrackingPaused = false;
		totalDistanceTravelled = 0;
		maxTripSpeed = 0;
		avgTripSpeed = 0;
		lastPointTime = 0;

		hashMapTrackerPoint = new HashMap<>();

		tripTrackerPointDetails = new ArrayList<>();

		// Deleting the old file makes the first saveTripDetailsToFile call create it afresh
		// instead of appending to an earlier trip.
		if(VMToolsTripTrackerUtils.fileExistence(defaultFileName,currentActivity)){
			currentActivity.getBaseContext().getFileStreamPath(defaultFileName).delete();
		}

		initPolyline();

		// Shows the panel and pushes the just-zeroed totals to the UI before the duration clock is
		// started.
		startTripTackingPanel();
		VMToolsTripTrackerUIManager.getInstance().setCurrentDuration(VMToolsTripTrackerUIManager.getInstance().setSystemElapsedStartTime());

		VMToolsTripTrackerUIManager.getInstance().resetLineGraph();
		VMToolsTripTrackerUIManager.getInstance().initializeRealTimeLineGraph();
	}

	/**
	 * The UI manager's mode decides whether a running trip is restored or the pre-trip screen is
	 * shown.
	 */
	protected void initializeTripTackingPanel(){
		if(VMToolsTripTrackerUIManager.getInstance().isTripTrackingMode()){
			startTripTrackPanel();
		}else{
			startPreTripTackingPanel();
		}
	}

	public void startTripTrackPanel(){
		startTripTackingPanel();

		// Rebuilds the graph from points already recorded; it expects the point list created by
		// startTripTracking.
		drawPreviousTripTrackingPoints();

		setPauseResumeTripTrackingListener();

		// A paused trip shows a frozen duration; otherwise the clock resumes from the stored start
		// time.
		if(isTripTrackingPaused){
			VMToolsTripTrackerUIManager.getInstance().setCurrentDurationInPaused();
		}else{
			VMToolsTripTrackerUIManager.getInstance().setCurrentDuration(VMToolsTripTrackerUIManager.getInstance().getSystemElapsedStartTime());
		}
	}

	protected void startPreTripTackingPanel(){
		VMToolsTripTrackerUIManager.getInstance().showPreTripTrackingScreen();
		if(tripTrackerListener!=null)tripTrackerListener.onPreTripTrackingStarted();
	}

	protected void startTripTackingPanel(){
		VMToolsTripTrackerUIManager.getInstance().showTripTrackingScreen();
		setTripTrackingData();
		if(tripTrackerListener!=null)tripTrackerListener.onTripTrackingStarted();
	}

	/**
	 * The save dialog appears only with at least two recorded points, passing the first and last
	 * locations as start and end; the panel returns to pre-trip either way.
	 */
	protected void stopTripTracking(){

		if(tripTrackerPointDetails.size()>=2){
			TripDetailsData tripDetailsData = new TripDetailsData();
			tripDetailsData.setTripMaxSpeed(maxTripSpeed);
			tripDetailsData.setTripAvgSpeed(avgTripSpeed);
			tripDetailsData.setTripTimeDuration(VMToolsTripTrackerUIManager.getInstance().calculateTravelTime());
			tripDetailsData.setTripTotalDistanceTravelled(totalDistanceTravelled);

			VMToolsTripTrackerUIManager.getInstance().dialogSaveTripTrackerData(tripTrackerPointDetails.get(0).mLocation,tripTrackerPointDetails.get(tripTrackerPointDetails.size()-1).mLocation,tripDetailsData);

		}
		startPreTripTackingPanel();
		VMToolsTripTrackerUIManager.getInstance().hideTripTrackingScreen();

	}

	protected void showSavedTripList(){

		VMToolsTripTrackerUIManager.getInstance().showAllSavedTripsList();
	}

	/**
	 * After closing, a still-running trip's polyline is handed back to the listener when it has
	 * nodes, so the route stays drawn.
	 */
	protected void hideTripTrackingPanel(){
		VMToolsTripTrackerUIManager.getInstance().hideAllTripTrackingScreen();

		if(tripTrackerListener!=null) {

			tripTrackerListener.onTripTrackingClosed();

			if (VMToolsTripTrackerUIManager.getInstance().isTripTrackingMode()) {
				if (polyline != null && polyline.getNodes() != null && polyline.getNodes().size() > 0) {
					tripTrackerListener.onTripDrawPoints(polyline);
				}
			}
		}
	}

	/**
	 * Each point becomes a graph pair: x is cumulative distance and y is speed, both converted to
	 * the app's unit, with the speed held as an int.
	 */
	protected void drawPreviousTripTrackingPoints(){

		if(tripTrackerPointDetails.size()>0){
			DataPoint[] points = new DataPoint[tripTrackerPointDetails.size()];
			float travelDistanceFloat;
			int travelSpeedFloat;

			for (int i=0;i<tripTrackerPointDetails.size();i++){

				TripTrackerPointDetails details = tripTrackerPointDetails.get(i);

				travelDistanceFloat = VMToolsTripTrackerUtils.convertDistance(details.mTravelDistance,VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
				travelSpeedFloat = VMToolsTripTrackerUtils.getSpeedByUnit(details.mTravelSpeed,VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));

				points[i] = new DataPoint(travelDistanceFloat,travelSpeedFloat);
			}

			VMToolsTripTrackerUIManager.getInstance().assignLineGraphData(points);
		}

	}

	/**
	 * Loads a saved trip for review. Max speed and the point list are reset first, and everything
	 * is then rebuilt from the file's points.
	 */
	protected void reviewStoredTripTrackerPoints(TripDetailsData tripDetailsData){

		maxTripSpeed = 0;
		tripTrackerPointDetails = new ArrayList<>();

		// Example: a trip file name of trip1 opens trip1.txt.
		String reviewTripName = tripDetailsData.getTripFileName()+".txt";

		readTripDetailsFromFile(reviewTripName);

		initPolyline();

		// With zero or one point nothing is shown and the listener is not notified.
		if(tripTrackerPointDetails.size()>1){

			DataPoint[] points = new DataPoint[tripTrackerPointDetails.size()];

			float travelDistance;
			int travelSpeed;

			hashMapTrackerPoint = new HashMap<>();
			ArrayList<Float> travelSpeedList = new ArrayList<>();
			int maxSpeedIndex = 0;

			for (int i=0;i<tripTrackerPointDetails.size();i++){

				TripTrackerPointDetails details = tripTrackerPointDetails.get(i);

				travelDistance = VMToolsTripTrackerUtils.convertDistance(details.mTravelDistance,VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
				travelSpeed = VMToolsTripTrackerUtils.getSpeedByUnit(details.mTravelSpeed,VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));

				points[i] = new DataPoint(travelDistance,travelSpeed);

				polylinePoints.add(details.mLocation);

				// Uses the same distance conversion as live tracking, so graph x values match the
				// index keys.
				hashMapTrackerPoint.put(Double.valueOf(travelDistance),i);

				// The strict comparison keeps the first point reaching the top speed; if every
				// speed is zero the marker falls on point 0.
				if(maxTripSpeed<tripTrackerPointDetails.get(i).mTravelSpeed){
					maxTripSpeed = tripTrackerPointDetails.get(i).mTravelSpeed;
					maxSpeedIndex = i;
				}
			}

			VMToolsTripTrackerUIManager.getInstance().showTripReviewScreen();
			VMToolsTripTrackerUIManager.getInstance().assignLineGraphData(points);

			// Called after the loop so the max speed just computed from the points is the one
			// displayed.
			setTripReviewData(tripDetailsData);

			polyline.setNodes(polylinePoints);
			if(tripTrackerListener!=null) {
				tripTrackerListener.onTripReviewStarted();
				tripTrackerListener.onTripDrawPoints(polyline);
				tripTrackerListener.onTripDrawAnnotation(tripTrackerPointDetails.get(0).mLocation, tripTrackerPointDetails.get(tripTrackerPointDetails.size()-1).mLocation, tripTrackerPointDetails.get(maxSpeedIndex).mLocation,tripTrackerPointDetails.get(maxSpeedIndex).mTravelSpeed);
			}
		}
	}

	/**
	 * Shows the point under a graph selection by looking up its index with the exact distance key
	 * stored during review or live tracking.
	 */
	protected void drawTripReviewSelectedPoint(double travelDistance){

		if (tripTrackerPointDetails.size() != 0 && hashMapTrackerPoint != null) {

			int hashPointIndex = hashMapTrackerPoint.get(travelDistance);

			if (tripTrackerPointDetails.get(hashPointIndex).mLocation != null) {
				if (tripTrackerListener != null) {
					tripTrackerListener.onTripDrawSelectedPoints(tripTrackerPointDetails.get(hashPointIndex).mLocation,tripTrackerPointDetails.get(hashPointIndex).mTravelSpeed);
				}
			}
		}
	}

	protected void setTripReviewData(TripDetailsData tripDetailsData){
		// Distance and average come from the saved summary, while the displayed max speed is the
		// one recomputed from the points.
		totalDistanceTravelled = tripDetailsData.getTripTotalDistanceTravelled();
		avgTripSpeed = tripDetailsData.getTripAvgSpeed();

		VMToolsTripTrackerUIManager.getInstance().showReviewTripStartPlace(tripDetailsData.getTripStartingPlace());
		VMToolsTripTrackerUIManager.getInstance().showReviewTripEndPlace(tripDetailsData.getTripEndingPlace());
		VMToolsTripTrackerUIManager.getInstance().showReviewTripDuration(tripDetailsData.getTripTimeDuration());
		VMToolsTripTrackerUIManager.getInstance().showReviewTripDistance(totalDistanceTravelled);
		VMToolsTripTrackerUIManager.getInstance().showReviewTripMaximumSpeed(maxTripSpeed);
		VMToolsTripTrackerUIManager.getInstance().showReviewTripAverageSpeed(avgTripSpeed);
	}

	//Initialize polyline with given parameters.
	protected void initPolyline() {
		polyline = new SKPolyline();
		// Colours are RGBA: a red line with a green outline dotted two pixels on, two off.
		polyline.setColor(new float[]{1.0f, 0.0f, 0.0f, 1.0f});
		polyline.setOutlineColor(new float[]{0.0f, 1.0f, 0.0f, 1.0f});
		polyline.setOutlineSize(3);
		polyline.setOutlineDottedPixelsSolid(2);
		polyline.setOutlineDottedPixelsSkip(2);
		polyline.setIdentifier(12);

		// Fresh node list; the polyline's nodes are replaced with this whole list each time a
		// point is added.
		polylinePoints = new ArrayList<>();
	}

	/**
	 * Notifies on GPS position's update.
	 * @param currentPosition the latest position
	 */
	protected void handleLocationChanged(SKPosition currentPosition){

		double currentTravelSpeed = currentPosition.getSpeed();

		// The pre-trip maximum tracks every fix, even when no trip is running.
		if(maxPreTripSpeed<currentTravelSpeed){
			maxPreTripSpeed = currentTravelSpeed;
		}

		VMToolsTripTrackerUIManager.getInstance().showCurrentSpeed(currentTravelSpeed,maxPreTripSpeed);

		//Do trip tracking if trip tracker panel is visible
		if(VMToolsTripTrackerUIManager.getInstance().isTripTrackingMode() && !isTripTrackingPaused){

			// Travel time comes from the UI manager's clock; speeds and the average below are in
			// distance per this time unit.
			long currentTravelTime = VMToolsTripTrackerUIManager.getInstance().calculateTravelTime();

			// The first fix after a start or resume skips the distance check and becomes the
			// segment's starting point.
			if(previousLocation!=null){

				double distanceBetweenPoints = SKGeoUtils.calculateAirDistanceBetweenCoordinates(previousLocation,currentPosition.getCoordinate());
				// A closer fix is dropped entirely and previousLocation is kept, so small moves
				// add up until the threshold. Example: with 50, fixes 30 apart in a straight line
				// are accepted every second time.
				if(distanceBetweenPoints<minDistance){
					return;
				}

				// calculate if speed not provided by GPS
				if(currentTravelSpeed==0 && lastPointTime!=0 && currentTravelTime!=0){
					// Example: 100 covered between travel times 40 and 60 gives a speed of 5.
					currentTravelSpeed = distanceBetweenPoints / (currentTravelTime - lastPointTime);
				}

				// Distance is added only between points of one segment, so the gap across a pause
				// is never counted.
				totalDistanceTravelled = totalDistanceTravelled + distanceBetweenPoints;
			}

			previousLocation = currentPosition.getCoordinate();

			lastPointTime = currentTravelTime;

			if(maxTripSpeed<currentTravelSpeed){
				maxTripSpeed = currentTravelSpeed;
			}

			// The average is total distance over total travel time; a zero time gives 0 instead of
			// dividing.
			if(currentTravelTime!=0){
				avgTripSpeed = totalDistanceTravelled/currentTravelTime;
			}else{
				avgTripSpeed = 0;
			}
			TripTrackerPointDetails tripTrackerPointDetail = new TripTrackerPointDetails(currentPosition.getCoordinate(),currentTravelSpeed,currentTravelTime,totalDistanceTravelled);

			tripTrackerPointDetails.add(tripTrackerPointDetail);
			// Converted to the display unit for both the graph x value and the index key; the
			// stored point keeps the raw distance.
			float travelDistance = VMToolsTripTrackerUtils.convertDistance(totalDistanceTravelled,VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));

			hashMapTrackerPoint.put(Double.valueOf(travelDistance),tripTrackerPointDetails.size()-1);

			setTripTrackingData();
			// Field order latitude, longitude, speed, time, raw distance must match the parsing in
			// readTripDetailsFromFile.
			String data =String.valueOf(currentPosition.getCoordinate().getLatitude())+","+String.valueOf(currentPosition.getCoordinate().getLongitude())+","+String.valueOf(currentTravelSpeed)+","+String.valueOf(currentTravelTime)+","+String.valueOf(totalDistanceTravelled)+"\n";

			// Appending one line per point keeps the file in step with the in-memory list.
			saveTripDetailsToFile(data);

			//update real time graph on trip started

			VMToolsTripTrackerUIManager.getInstance().assignLineGraphData(currentTravelSpeed,travelDistance);

			// The whole growing node list is handed to the listener each time, not just the new
			// point.
			polylinePoints.add(currentPosition.getCoordinate());
			polyline.setNodes(polylinePoints);

			if (tripTrackerListener != null) {
				tripTrackerListener.onTripDrawPoints(polyline);
			}
		}

	}

	protected void setTripTrackingData(){

		VMToolsTripTrackerUIManager.getInstance().showCurrentDistance(totalDistanceTravelled);
		VMToolsTripTrackerUIManager.getInstance().showMaximumTripSpeed(maxTripSpeed);
		VMToolsTripTrackerUIManager.getInstance().showAverageTripSpeed(avgTripSpeed);
	}

	/**
	 * Appends when the file exists and creates it otherwise; a write failure is only logged, and
	 * the point stays in memory.
	 */
	protected void saveTripDetailsToFile(String travelData){

		try {
			if(VMToolsTripTrackerUtils.fileExistence(defaultFileName,currentActivity)){

				OutputStreamWriter outputStreamWriter_ = new OutputStreamWriter(currentActivity.openFileOutput(defaultFileName, Context.MODE_APPEND));
				outputStreamWriter_.write(travelData);
				outputStreamWriter_.close();

			}else {

				OutputStreamWriter outputStreamWriter_ = new OutputStreamWriter(currentActivity.openFileOutput(defaultFileName, Context.MODE_PRIVATE));
				outputStreamWriter_.write(travelData);
				outputStreamWriter_.close();
			}
		}
		catch (IOException e) {
			Log.e("Save to file", "File write failed: " + e.toString());
		}

	}

	/**
	 * Each line is split on commas into the five fields written by handleLocationChanged. A
	 * missing file shows a toast and leaves the list empty.
	 */
	private void readTripDetailsFromFile(String recordedTripFile) {

		try {

			if(VMToolsTripTrackerUtils.fileExistence(recordedTripFile,currentActivity)){
				InputStream inputStream = currentActivity.openFileInput(recordedTripFile);

				if ( inputStream != null ) {
					InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
					BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
					String receiveString ;

					while ( (receiveString = bufferedReader.readLine()) != null ) {

						String[] dataSplit = receiveString.split(",");

						TripTrackerPointDetails tripTrackerPointDetail = new TripTrackerPointDetails(new SKCoordinate(Double.parseDouble(dataSplit[0]),Double.parseDouble(dataSplit[1])),Double.parseDouble(dataSplit[2]),Long.parseLong(dataSplit[3]),Double.parseDouble(dataSplit[4]));

						tripTrackerPointDetails.add(tripTrackerPointDetail);

					}
					inputStream.close();
				}
			}else{
				Toast.makeText(currentActivity,"File missing",Toast.LENGTH_LONG).show();
			}
		}
		catch (IOException e) {
			Log.e(currentActivity.getLocalClassName(), "Can not read file: " + e.toString());
		}
	}

	/**
	 * Toggles pause. Pausing clears previousLocation so the first fix after resume starts a new
	 * segment; resuming restarts the duration from the computed elapsed time.
	 */
	protected void handlePauseResumeTripTracking(){

		if(!isTripTrackingPaused){

			isTripTrackingPaused =true;
			previousLocation = null;
			VMToolsTripTrackerUIManager.getInstance().calculateSystemElapsedTime();
			VMToolsTripTrackerUIManager.getInstance().stopCurrentDuration();

		}else{

			isTripTrackingPaused =false;
			long systemElapsedTime = VMToolsTripTrackerUIManager.getInstance().calculateSystemElapsedTime();
			VMToolsTripTrackerUIManager.getInstance().setCurrentDuration(systemElapsedTime);
		}

		// The listener is told the new state after the flag and clock have changed.
		setPauseResumeTripTrackingListener();

	}

	protected void setPauseResumeTripTrackingListener(){

		if(isTripTrackingPaused){
			if(tripTrackerListener!=null)tripTrackerListener.onTripTrackingPaused();
		}else{

			if(tripTrackerListener!=null)tripTrackerListener.onTripTrackingResumed();
		}
	}

	@Override
	public void onCurrentPositionUpdate(SKPosition currentPosition) {

		// Stored before processing so it holds every update, including fixes dropped by the
		// distance filter.
		lastUserPosition = currentPosition;
		handleLocationChanged(currentPosition);

	}

	/**
	 * One recorded point: its location, speed, travel time and cumulative distance in raw units,
	 * as written to and read from the trip file.
	 */
	protected class TripTrackerPointDetails{

		public SKCoordinate mLocation;
		public double mTravelSpeed;
		public long mTravelTime;
		public double mTravelDistance;

		TripTrackerPointDetails(SKCoordinate location, double travelSpeed, long travelTime, double travelDistance){
			mLocation = location;
			mTravelSpeed = travelSpeed;
			mTravelTime = travelTime;
			mTravelDistance = travelDistance;
		}
	}

	/**
	 * Copies the root view's drawing cache into a new bitmap, saves it as full-quality JPEG named
	 * by the current millisecond time, then shares it. Any failure shows a toast.
	 */
	public void takeScreenshotToShare() {
		try {
			// create bitmap screen capture
			View v= currentActivity.getWindow().getDecorView().getRootView();
			v.setDrawingCacheEnabled(true);
			// The drawing cache is enabled only around this copy.
			Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
			v.setDrawingCacheEnabled(false);

			String imageName = System.currentTimeMillis() + ".jpeg";

			OutputStream fout = currentActivity.openFileOutput(imageName, Context.MODE_PRIVATE);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
			fout.flush();
			fout.close();

			openShareImageDialog(imageName);

		} catch (Throwable e) {
			// Several errors may come out with capturing or file handling
			e.printStackTrace();
			Toast.makeText(currentActivity, "Try again", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Decodes the saved file, inserts it into the media store and shares the resulting content URI
	 * through a chooser; a null insertion result shows a failure toast.
	 */
	public void openShareImageDialog(String filePath) {

		File file = currentActivity.getFileStreamPath(filePath);


		if (!filePath.equals("")) {
			// The media store returns the inserted image's URI as a string, or null when insertion
			// fails.
			final String insertedUrl = MediaStore.Images.Media.insertImage(currentActivity.getContentResolver(), BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(), null);
			if (insertedUrl == null) {
				Toast.makeText(currentActivity, "Image sharing failed", Toast.LENGTH_SHORT).show();
				return;
			}
			final Uri contentUriFile = Uri.parse(insertedUrl);
			final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("image/jpeg");
			intent.putExtra(android.content.Intent.EXTRA_STREAM, contentUriFile);
			currentActivity.startActivity(Intent.createChooser(intent, "Share Image"));
		} else {
			Toast.makeText(currentActivity, "Image sharing failed", Toast.LENGTH_SHORT).show();
		}

	}

	public void notifyOrientationChanged() {
		VMToolsTripTrackerUIManager.getInstance().handleOrientationChanged();
	}
}
