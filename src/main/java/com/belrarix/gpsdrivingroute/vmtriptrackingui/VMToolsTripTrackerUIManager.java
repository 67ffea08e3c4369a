/*
 * Drives the on-screen side of trip tracking: it inflates, shows and hides the pre-trip, tracking
 * and review panels inside one root layout, writes speed, distance, duration and graph values into
 * their views, and opens the dialogs that list and save trips. One shared instance holds the
 * activity, the root layout, the database handler and the current mode. setActivity must run
 * before any other call, because every panel and dialog is built from those fields. Button clicks
 * and graph taps are passed on to VMToolsTripTrackerLogicManager, which calls back into the show
 * and assign methods here. The mode field decides which panel the speed and graph methods write
 * to, so each show...Screen method sets it when it switches panels.
 */
package com.belrarix.gpsdrivingroute.vmtriptrackingui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GridLabelRenderer;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.DataPointInterface;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.OnDataPointTapListener;
import com.jjoe64.graphview.series.Series;
import com.zentatec.ngx.SKCoordinate;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.promotion.RateThisAppDialog;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.adapter.TripListAdapter;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.data.TripDetailsData;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VMToolsTripTrackerUIManager {

    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed object.
     */
    private static volatile VMToolsTripTrackerUIManager instance; // Singleton instance

    private Activity currentActivity;
    /**
     * Stays null until a show method or a mode setter assigns it, so before that every is...Mode
     * check returns false, isTripTrackingModeNone included.
     */
    private TripTrackingMode currentTripTrackingMode;
    private ViewGroup rootLayout;

    /**
     * The pre-trip and tracking panels are inflated and owned by this class, while the two review
     * panels are found in the activity's own layout.
     */
    private ViewGroup preTripTrackingPanel;
    private ViewGroup tripTrackingPanel;
    private ViewGroup tripReviewDetailsPanel;
    private ViewGroup tripReviewGraphPanel;
    /**
     * Kept in a field so the back-press confirmation and the address lookup task can still reach
     * the dialog after dialogSaveTripTrackerData has returned.
     */
    private Dialog saveTripDialogPanel;
    /**
     * Holds the series most recently created by initializeRealTimeLineGraph or by the array
     * overload of assignLineGraphData, and the single-point overload appends to whichever one is
     * current.
     */
    private LineGraphSeries lineGraphSeries;

    /**
     * Holds a start timestamp after setSystemElapsedStartTime but a duration after
     * calculateSystemElapsedTime, so its meaning depends on which of the two ran last.
     */
    private long systemElapsedStartTime;
    /**
     * Counts calls to the single-point assignLineGraphData and is passed as the series' point
     * limit; nothing in this class sets it back to zero.
     */
    private int graphLastXValue;
    /**
     * The ticker thread started by the last dateTimeRunner call, kept so the next call can
     * interrupt it.
     */
    private Thread dateTimeThread;

    /**
     * Created in setActivity and used by the saved-trip list and the save dialog.
     */
    DatabaseHandler dbHelper;

    /**
     * Handle items click.
     */
    private View.OnClickListener itemsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Attached to the start button of the pre-trip panel; the logic manager decides what
            // each clicked view does.
            VMToolsTripTrackerLogicManager.getInstance().handleItemsClick(view);
        }
    };

    /**
     * Singleton Pattern for VMToolsTripTrackerUIManager
     * @return  Instance of VMToolsTripTrackerUIManager
     */
    public static VMToolsTripTrackerUIManager getInstance(){
        // The check outside the lock skips locking once the instance exists, and the check inside
        // it stops two threads that both saw null from each building an instance.
        if(instance == null){
            synchronized (VMToolsTripTrackerUIManager.class){
                if(instance == null){
                    instance = new VMToolsTripTrackerUIManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before any show or dialog method, because they all use the activity, root
     * layout and database handler set here. viewId must name a ViewGroup in the activity's current
     * layout, or the cast fails. A later call rebinds everything to the new activity.
     */
    protected void setActivity(Activity activity, int viewId){
        currentActivity = activity;
        rootLayout = (ViewGroup) currentActivity.findViewById(viewId);
        dbHelper = new DatabaseHandler(currentActivity);
    }

    // Pre Trip Tracking Panel UI

    /**
     * Show pre trip tracking screen.
     */
    public void showPreTripTrackingScreen() {
        // Inflating first makes the panel exist before anything writes to it, and displayDateTime
        // fills the clock at once instead of after the first one-second tick. The mode is set
        // last, so speed updates that arrive earlier are not written to this panel.
        inflatePreTripTrackingViews();
        displayDateTime();
        dateTimeRunner();
        showViewIfNotVisible(preTripTrackingPanel);
        currentTripTrackingMode = TripTrackingMode.PRE_TRIP_TRACKING;
    }

    /**
     * Hide all Trip Tracking screen (Pre, Tracking, Review).
     */
    public void hideAllTripTrackingScreen() {
        // Only changes visibility: the panels stay attached to the root layout and the current
        // mode is left as it was.
        hideViewIfVisible(preTripTrackingPanel);
        hideViewIfVisible(tripTrackingPanel);
        hideViewIfVisible(tripReviewDetailsPanel);
        hideViewIfVisible(tripReviewGraphPanel);
    }

    /**
     * Hide pre trip tracking screen.
     */
    public void hidePreTripTrackingScreen() {
        hideViewIfVisible(preTripTrackingPanel);
    }

    /**
     * Hide trip tracking screen.
     */
    public void hideTripTrackingScreen() {
        hideViewIfVisible(tripTrackingPanel);
    }

    /**
     * Inflate pre trip tracking panel views and set default display values.
     */
    private void inflatePreTripTrackingViews(){
        // Every call inflates and adds a new panel to rootLayout, after removing the earlier
        // panel held in the field, so only one copy stays attached.
        if(preTripTrackingPanel != null)
            rootLayout.removeView(preTripTrackingPanel);
        // Inflated with no parent, so the XML root's layout attributes are dropped and the
        // match-parent params given to addView are used instead.
        preTripTrackingPanel = (ViewGroup) currentActivity.getLayoutInflater()
                .inflate(R.layout.element_pre_trip_tracking_panel, null, false);
        RelativeLayout.LayoutParams panelParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(preTripTrackingPanel, panelParam);
        // Added as GONE because showViewIfNotVisible only acts on GONE views; this lets the show
        // call make the panel visible and bring it to the front.
        preTripTrackingPanel.setVisibility(View.GONE);

        // The font is loaded from assets again on every inflate and is applied to both the speed
        // number and its unit label.
        Typeface digitalFont = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/DigitalRegular.ttf");
        ((TextView)preTripTrackingPanel.findViewById(R.id.speedTextView)).setTypeface(digitalFont);
        ((TextView)preTripTrackingPanel.findViewById(R.id.speedUnitTextView)).setTypeface(digitalFont);

        preTripTrackingPanel.findViewById(R.id.start_trip_tracking_button).setOnClickListener(itemsClickListener);
    }

    /**
     * Show current speed, and in the pre tracking panel also the maximum speed.
     */
    public void showCurrentSpeed(double currentSpeed, double maxSpeed){
        // Only the panel for the current mode is updated; in review mode, NONE or a null mode
        // nothing is written. getSpeedByUnit converts the raw speed into a whole number in the
        // app's chosen unit. Only the pre-trip panel shows the maximum here, because during
        // tracking showMaximumTripSpeed writes it instead.
        if(isPreTripTrackingMode()){
            if(preTripTrackingPanel != null) {
                // Show current Speed
                ((TextView) preTripTrackingPanel.findViewById(R.id.speedTextView))
                        .setText(Integer.toString(VMToolsTripTrackerUtils.getSpeedByUnit(currentSpeed,
                                VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity))));
                ((TextView) preTripTrackingPanel.findViewById(R.id.speedUnitTextView))
                        .setText(VMToolsTripTrackerUtils.getSpeedCapsTextByUnit(currentActivity,
                                VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity)));

                // Show highest speed
                int speedValue = VMToolsTripTrackerUtils.getSpeedByUnit(maxSpeed,
                        VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
                // The text is the number, a space and the unit label; for example, a converted
                // value of 54 shows as 54 followed by the label from getSpeedTextByUnit.
                String speedText = speedValue + " " + VMToolsTripTrackerUtils.getSpeedTextByUnit(currentActivity,
                        VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
                ((TextView) preTripTrackingPanel.findViewById(R.id.highestSpeedTextview)).setText(speedText);
            }
        }
        else if(isTripTrackingMode()){
            // During tracking, only the current speed and its caps unit label are written here.
            if(tripTrackingPanel != null) {
                // Show current Speed
                ((TextView) tripTrackingPanel.findViewById(R.id.speedTextView))
                        .setText(Integer.toString(VMToolsTripTrackerUtils.getSpeedByUnit(currentSpeed,
                                VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity))));

                ((TextView) tripTrackingPanel.findViewById(R.id.speedUnitTextView))
                        .setText(VMToolsTripTrackerUtils.getSpeedCapsTextByUnit(currentActivity,
                                VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity)));
            }
        }
    }

    /**
     * Displays the current date and time.
     */
    public void displayDateTime() {
        // Create a new SimpleDateFormat object, passing in a String containing our required
        // date format
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss \n dd-MM-yyyy");
        // Get the date from our Calendar object
        String date = simpleDateFormat.format(Calendar.getInstance().getTime());
        // Update the Text View
        if(preTripTrackingPanel != null)
            ((TextView)preTripTrackingPanel.findViewById(R.id.dateTimeDisplayText)).setText(date);
    }

    /**
     * Start Date time display runner.
     */
    public void dateTimeRunner() {
        // A Handler built without an explicit Looper binds to the calling thread's looper, so
        // dateTimeRunner must be called on the UI thread; each message then runs displayDateTime
        // there, where views may be changed.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // When the handler is called, call the method to update the date displayed.
                displayDateTime();
            }
        };
        // One new ticker thread starts on every call, and the one started by the previous call is
        // interrupted first, so only one thread posts once per second.
        if(dateTimeThread != null)
            dateTimeThread.interrupt();
        // Each loop sleeps one second, then posts an empty message, so the clock updates about
        // once a second for as long as the thread runs.
        Thread t = new Thread() {
            public void run() {
                // While the current thread isn't interrupted
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        // Sleep for 1 second
                        sleep(1000);
                        // Send a message using the message handler
                        mHandler.sendEmptyMessage(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Throwing InterruptedException clears the interrupt flag, so setting it
                        // again here is what makes the while condition end the loop.
                        Thread.currentThread().interrupt();
                    } catch (Exception e) {
                        // Any other exception is only logged, and the loop keeps ticking.
                        e.printStackTrace();
                    }
                }
            }
        };
        // Start the thread
        t.start();
        // Stored so the next dateTimeRunner call can interrupt this thread before it starts
        // another.
        dateTimeThread = t;
    }

    /**
     * Calculate system elapsed start time which returns the current elapsed time minus
     * the system elapsed start time.
     */
    public long calculateSystemElapsedTime (){
        // Subtracts the stored value from the current time and overwrites the field with the
        // result. For example, with a start of 10,000 ms and a call at 70,000 ms, it returns
        // 60,000 and stores 60,000. A second call at 75,000 ms would return 15,000, so it gives a
        // duration only when called once after setSystemElapsedStartTime.
        systemElapsedStartTime = SystemClock.elapsedRealtime() - systemElapsedStartTime;
        return systemElapsedStartTime;
    }

    /**
     * Set system elapsed start time based on current milliseconds starting from boot time.
     */
    public long setSystemElapsedStartTime(){
        // elapsedRealtime counts milliseconds since boot, including deep sleep, and does not move
        // when the wall clock is changed.
        systemElapsedStartTime = SystemClock.elapsedRealtime();
        return systemElapsedStartTime;
    }

    public long getSystemElapsedStartTime(){
        return systemElapsedStartTime;
    }


    // Trip Tracking UI

    /**
     * Show trip tracking screen.
     */
    public void showTripTrackingScreen() {
        // The pre-trip panel is only hidden, and its clock thread keeps running. The tracking
        // panel is inflated afresh, so any earlier graph series and chronometer state are
        // replaced. The mode is set last.
        hideViewIfVisible(preTripTrackingPanel);
        inflateTripTrackingViews();
        showViewIfNotVisible(tripTrackingPanel);
        setTripTrackingModeTracking();
    }

    /**
     * Inflate trip tracking panel views and set default display values.
     */
    private void inflateTripTrackingViews(){
        if(tripTrackingPanel != null)
            rootLayout.removeView(tripTrackingPanel);
        tripTrackingPanel = (ViewGroup) currentActivity.getLayoutInflater()
                .inflate(R.layout.element_trip_tracking_record_panel, null, false);
        RelativeLayout.LayoutParams panelParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(tripTrackingPanel, panelParam);
        tripTrackingPanel.setVisibility(View.GONE);

        Typeface digitalFont = Typeface.createFromAsset(currentActivity.getAssets(), "fonts/DigitalRegular.ttf");
        ((TextView)tripTrackingPanel.findViewById(R.id.speedTextView)).setTypeface(digitalFont);
        ((TextView)tripTrackingPanel.findViewById(R.id.speedUnitTextView)).setTypeface(digitalFont);

        // Gives the new panel's graph its axis bounds and titles before any series is added.
        initializeLineGraph(tripTrackingPanel);
    }

    /**
     * The chronometer base is the elapsedRealtime timestamp that the displayed time counts from,
     * so now minus base is the elapsed time. toSeconds truncates: 90,500 ms gives 90. If no
     * tracking panel has been inflated, the result is 0.
     */
    public long calculateTravelTime(){
        if(tripTrackingPanel != null) {
            long elapsedMilliSeconds = SystemClock.elapsedRealtime() - getCurrentDuration();
            return TimeUnit.MILLISECONDS.toSeconds(elapsedMilliSeconds);
        }
        return 0;
    }

    public void setCurrentDurationInPaused(){
        if(tripTrackingPanel != null) {
            // If systemElapsedStartTime holds a duration, this yields the timestamp at which a
            // timer showing that duration would have started. For example, a duration of 60,000
            // with now at 200,000 gives a base of 140,000, so the display reads 1:00. The
            // chronometer is not started here.
            long elapsedMilliSeconds = SystemClock.elapsedRealtime() - systemElapsedStartTime;
            Chronometer timerView = ((Chronometer) tripTrackingPanel.findViewById(R.id.TimerDisplay));
            timerView.setBase(elapsedMilliSeconds);
        }
    }

    /**
     * elapsedTime must be an elapsedRealtime timestamp, not a duration. Passing the current
     * elapsedRealtime shows 00:00, and start then makes the display tick forward from there.
     */
    public void setCurrentDuration(long elapsedTime){
        if(tripTrackingPanel != null) {
            Chronometer timerView = ((Chronometer) tripTrackingPanel.findViewById(R.id.TimerDisplay));
            timerView.setBase(elapsedTime);
            timerView.start();
        }
    }

    /**
     * Returns the chronometer base timestamp, or 0 when no tracking panel exists;
     * calculateTravelTime subtracts this from the current time.
     */
    public long getCurrentDuration(){
        if(tripTrackingPanel != null) {
            Chronometer timerView = ((Chronometer) tripTrackingPanel.findViewById(R.id.TimerDisplay));
            return timerView.getBase();
        }
        return 0;
    }

    /**
     * Unlike its neighbours, this has no null check, so showTripTrackingScreen must have run
     * first. Stopping only halts display updates; the base is kept, so getCurrentDuration and
     * calculateTravelTime still measure from it.
     */
    public void stopCurrentDuration(){
        Chronometer timerView = ((Chronometer) tripTrackingPanel.findViewById(R.id.TimerDisplay));
        timerView.stop();
    }

    /**
     * convertAndFormatDistance turns the raw distance into text in the app's distance unit.
     */
    public void showCurrentDistance(double distance){
        if(tripTrackingPanel != null) {
            ((TextView) tripTrackingPanel.findViewById(R.id.distanceview))
                    .setText(VMToolsTripTrackerUtils.convertAndFormatDistance(distance,
                            VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity), currentActivity));
        }
    }

    /**
     * Formatted the same way as the pre-trip maximum: a whole number in the app's unit, a space,
     * then the unit label.
     */
    public void showMaximumTripSpeed(double maxSpeed){
        if(tripTrackingPanel != null) {
            int speedValue = VMToolsTripTrackerUtils.getSpeedByUnit(maxSpeed,
                    VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
            String speedText = speedValue + " " + VMToolsTripTrackerUtils.getSpeedTextByUnit(currentActivity,
                    VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
            ((TextView) tripTrackingPanel.findViewById(R.id.maxSpeedview)).setText(speedText);
        }
    }

    /**
     * Same formatting as the maximum speed, written to the average speed view.
     */
    public void showAverageTripSpeed(double avgSpeed){
        if(tripTrackingPanel != null) {
            int speedValue = VMToolsTripTrackerUtils.getSpeedByUnit(avgSpeed,
                    VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
            String speedText = speedValue + " " + VMToolsTripTrackerUtils.getSpeedTextByUnit(currentActivity,
                    VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
            ((TextView) tripTrackingPanel.findViewById(R.id.avgSpeedview)).setText(speedText);
        }
    }


    // Trip Review UI

    public void showTripReviewScreen() {
        // Only the pre-trip panel is hidden here. The mode is switched to review before
        // resetLineGraph, so the reset clears the review graph and not the tracking one.
        hideViewIfVisible(preTripTrackingPanel);
        inflateTripReviewViews();
        showViewIfNotVisible(tripReviewDetailsPanel);
        showViewIfNotVisible(tripReviewGraphPanel);
        currentTripTrackingMode = TripTrackingMode.TRIP_REVIEW;
        resetLineGraph();
    }

    /**
     * Initialise trip review panel views.
     */
    private void inflateTripReviewViews(){
        // The review panels are looked up in the activity's layout rather than inflated, so that
        // layout must contain both ids; repeated calls reuse the same views.
        tripReviewDetailsPanel = (ViewGroup) currentActivity.findViewById(R.id.trip_review_module);
        tripReviewGraphPanel = (ViewGroup) currentActivity.findViewById(R.id.current_graph_panel);
        initializeLineGraph(tripReviewGraphPanel);
    }

    public void showReviewTripStartPlace(String address){
        if(tripReviewDetailsPanel != null) {
            ((TextView) tripReviewDetailsPanel.findViewById(R.id.tv_TripReview_FromText))
                    .setText(address);
        }
    }

    public void showReviewTripEndPlace(String address){
        if(tripReviewDetailsPanel != null) {
            ((TextView) tripReviewDetailsPanel.findViewById(R.id.tv_TripReview_ToText))
                    .setText(address);
        }
    }

    /**
     * The cast to long drops any fraction before formatTime turns the value into display text.
     */
    public void showReviewTripDuration(double duration){
        if(tripReviewDetailsPanel != null) {
            String durationString = VMToolsTripTrackerUtils.formatTime((long) duration);
            ((TextView) tripReviewDetailsPanel.findViewById(R.id.tv_TripReview_DurationText))
                    .setText(durationString);
        }
    }

    public void showReviewTripDistance(double distance){
        if(tripReviewDetailsPanel != null) {
            ((TextView) tripReviewDetailsPanel.findViewById(R.id.tv_TripReview_DistanceText))
                    .setText(VMToolsTripTrackerUtils.convertAndFormatDistance(distance,
                            VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity), currentActivity));
        }
    }

    public void showReviewTripMaximumSpeed(double maxSpeed){
        if(tripReviewDetailsPanel != null) {
            int speedValue = VMToolsTripTrackerUtils.getSpeedByUnit(maxSpeed,
                    VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
            String speedText = speedValue + " " + VMToolsTripTrackerUtils.getSpeedTextByUnit(currentActivity,
                    VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
            ((TextView) tripReviewDetailsPanel.findViewById(R.id.tv_TripReview_MaxSpeedText)).setText(speedText);
        }
    }

    public void showReviewTripAverageSpeed(double avgSpeed){
        if(tripReviewDetailsPanel != null) {
            int speedValue = VMToolsTripTrackerUtils.getSpeedByUnit(avgSpeed,
                    VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
            String speedText = speedValue + " " + VMToolsTripTrackerUtils.getSpeedTextByUnit(currentActivity,
                    VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity));
            ((TextView) tripReviewDetailsPanel.findViewById(R.id.tv_TripReview_AvgSpeedText)).setText(speedText);
        }
    }

    /**
     * Set up Line Graph view in Trip Tracking and Trip Review Mode.
     * @param uiPanel it's either tripTrackingPanel or tripReviewGraphPanel.
     */
    public void initializeLineGraph(ViewGroup uiPanel){
        // A null panel is ignored. The x axis is fixed to 0 to 1 at first, and review mode later
        // widens the maximum in assignLineGraphData. Scrolling and scaling let the user pan and
        // zoom, and onDataChanged redraws with the new bounds.
        if(uiPanel != null) {
            // get graph view instance
            GraphView lineGraph = (GraphView) uiPanel.findViewById(R.id.lineGraphView);

            // Set manual x bounds to have nice steps
            lineGraph.getViewport().setXAxisBoundsManual(true);
            lineGraph.getViewport().setMinX(0);
            lineGraph.getViewport().setMaxX(1);
            lineGraph.onDataChanged(true,true);
            lineGraph.getViewport().setScrollable(true);
            lineGraph.getViewport().setScalable(true);

            // line graph title
            lineGraph.setTitle(currentActivity.getResources().getString(R.string.text_TripTracking_speedAnalysis));

            // axis label
            GridLabelRenderer labelRenderer = lineGraph.getGridLabelRenderer();
            // Each axis title is a string resource followed by the current unit label in
            // parentheses: the speed unit on the vertical axis and the distance unit on the
            // horizontal axis.
            labelRenderer.setVerticalAxisTitle(currentActivity.getResources().getString(R.string.text_TripTracking_Speed) + " ("
                    + VMToolsTripTrackerUtils.getSpeedTextByUnit(currentActivity,
                    VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity)) + ")");
            labelRenderer.setHorizontalAxisTitle(currentActivity.getResources().getString(R.string.text_TripTracking_Distance) + " ("
                    + VMToolsTripTrackerUtils.getAppDistanceUnitFormatLabel(currentActivity) + ")");
            labelRenderer.setGridStyle(GridLabelRenderer.GridStyle.HORIZONTAL);
        }
    }

    /**
     * Needs the tracking panel to have been inflated. It adds a new empty series to the tracking
     * graph, and the empty tap listener means taps do nothing while recording.
     */
    public void initializeRealTimeLineGraph(){
        lineGraphSeries = new LineGraphSeries<>();
        GraphView graph = (GraphView)tripTrackingPanel.findViewById(R.id.lineGraphView);
        graph.addSeries(lineGraphSeries);
        lineGraphSeries.setOnDataPointTapListener(new OnDataPointTapListener() {
            @Override
            public void onTap(Series series, DataPointInterface dataPoint) {
            }
        });
    }

    public void assignLineGraphData(double speed, double distance){
        // Incremented even when there is no series, so it always equals the number of calls made
        // so far.
        graphLastXValue++;
        // Each point has distance as x and converted speed as y. The point limit is the call
        // count, which is never smaller than the number of points in the current series, so no
        // older points are dropped.
        if(lineGraphSeries != null)
            lineGraphSeries.appendData(new DataPoint(distance, VMToolsTripTrackerUtils.getSpeedByUnit(speed,
                            VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(currentActivity))), true, graphLastXValue);
        if(tripTrackingPanel!=null) {
            GraphView graph = (GraphView) tripTrackingPanel.findViewById(R.id.lineGraphView);
            // Keeps the newest point in view as the graph grows.
            graph.getViewport().scrollToEnd();
        }
    }

    /**
     * Display Line Graph with the given points map based on current tracking mode
     * @param points    contains series that will be displayed.
     */
    public void assignLineGraphData(DataPoint[] points){

        // An empty array changes nothing and leaves the graph as it was; the non-empty check also
        // protects the last-element read in review mode.
        if(points.length != 0){
            // Display all the speed points to the graph view
            lineGraphSeries = new LineGraphSeries<>(points);
            // In either mode, tapping a point sends its x value, the distance, to the logic
            // manager to mark that spot of the trip.
            lineGraphSeries.setOnDataPointTapListener(new OnDataPointTapListener() {
                @Override
                public void onTap(Series series, DataPointInterface dpi) {
                    double selectedDistance = dpi.getX();
                    VMToolsTripTrackerLogicManager.getInstance().drawTripReviewSelectedPoint(selectedDistance);
                }
            });
            if(isTripTrackingMode()){
                GraphView graph = (GraphView)tripTrackingPanel.findViewById(R.id.lineGraphView);
                graph.addSeries(lineGraphSeries);
            }
            else if(isTripReviewMode()){
                GraphView graph = (GraphView)tripReviewGraphPanel.findViewById(R.id.lineGraphView);
                // Only the maximum is widened, while the minimum stays 0. Rounding up makes the
                // axis end at the first whole value at or beyond the last point: a last x of 12.3
                // gives 13.
                graph.getViewport().setMaxX(Math.ceil(points[points.length - 1].getX()));
                graph.addSeries(lineGraphSeries);
            }
        }
    }

    public void resetLineGraph(){
        // Clears every series from the graph of the current mode and does nothing in other modes;
        // the lineGraphSeries field still refers to the last series.
        if(isTripTrackingMode()){
            GraphView graph = (GraphView)tripTrackingPanel.findViewById(R.id.lineGraphView);
            graph.removeAllSeries();
        }else if(isTripReviewMode()){
            GraphView graph = (GraphView)tripReviewGraphPanel.findViewById(R.id.lineGraphView);
            graph.removeAllSeries();
        }
    }


    // Saved Trip List UI

    /**
     * Show all saved trips detail in List view to user
     */
    protected void showAllSavedTripsList(){
        // Reads every stored trip from the database on the calling thread. An empty list shows an
        // information alert instead of the list dialog.
        final List<TripDetailsData> tripsList = dbHelper.getAllTripsData();
        if(tripsList.size() != 0) {
            // The back-press override only calls super, so the dialog closes on back as usual.
            final Dialog savedTripsDialog = new Dialog(currentActivity, R.style.AppTheme) {
                @Override
                public void onBackPressed() {
                    super.onBackPressed();
                }
            };
            savedTripsDialog.setContentView(R.layout.dialog_saved_trips_list);

            Toolbar toolBar = (Toolbar) savedTripsDialog.findViewById(R.id.toolbar_SavedTripList);
            toolBar.setTitle(AppSelection.getAppName(currentActivity));

            TripListAdapter myAdapter = new TripListAdapter(currentActivity, tripsList , dbHelper);
            ListView listView = (ListView)savedTripsDialog.findViewById(R.id.listView);
            listView.setAdapter(myAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen trip goes to the logic manager to be shown in review, and then
                    // the list dialog closes.
                    TripDetailsData item = (TripDetailsData) parent.getItemAtPosition(position);
                    VMToolsTripTrackerLogicManager.getInstance().reviewStoredTripTrackerPoints(item);
                    savedTripsDialog.dismiss();
                }
            });
            savedTripsDialog.show();
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
            builder.setTitle(AppSelection.getAppName(currentActivity));
            builder.setMessage(currentActivity.getResources().getString(R.string.text_TripList_Empty));
            // The button's listener is empty; clicking it simply closes the alert.
            builder.setNegativeButton(currentActivity.getResources().getString(R.string.text_AlertOption_Ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            builder.show();
        }
    }

    /**
     * Show trip saving details panel.
     * @param srcCoordinate is the coordinate of start place.
     * @param destCoordinate is the coordinate end place
     * @param tripDetailsData it contains details of trip tracker.
     */
    protected void dialogSaveTripTrackerData(final SKCoordinate srcCoordinate, final SKCoordinate destCoordinate, final TripDetailsData tripDetailsData) {
        // On back press, a confirmation appears: Yes closes the save dialog without saving
        // anything, and No leaves it open.
        saveTripDialogPanel = new Dialog(currentActivity, R.style.AppTheme) {
            @Override
            public void onBackPressed() {
                AlertDialog.Builder alert = new AlertDialog.Builder(currentActivity);
                alert.setTitle(currentActivity.getResources().getString(R.string.text_Title_Info));
                alert.setMessage(currentActivity.getResources().getString(R.string.text_save_dismiss_confirmation));
                alert.setPositiveButton(currentActivity.getResources().getString(R.string.text_AlertOption_Yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveTripDialogPanel.dismiss();
                            }
                        });
                alert.setNegativeButton(currentActivity.getString(R.string.text_AlertOption_No),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                alert.show();
            }
        };
        saveTripDialogPanel.setContentView(R.layout.dialog_save_trip_tracker);
        final EditText tripName = (EditText) saveTripDialogPanel.findViewById(R.id.tripInput);
        final EditText stPlace = (EditText) saveTripDialogPanel.findViewById(R.id.startplaceInput);
        final EditText enPlace = (EditText) saveTripDialogPanel.findViewById(R.id.endplaceInput);

        // Addresses are looked up only when internet is available; otherwise both place fields
        // start empty and must be typed in. The task writes into whichever dialog
        // saveTripDialogPanel refers to when it finishes.
        if(DemoUtils.isInternetAvailable(currentActivity))
        new FindTripPlacesAddressAsync().execute(srcCoordinate, destCoordinate);

        String todayDate = VMToolsTripTrackerUtils.getFormattedDate(new Date());
        // The default trip name is a string resource, an underscore and today's formatted date.
        tripName.setText(currentActivity.getResources().getString(R.string.text_TripTracking_tripName) + "_" + todayDate);

        // Save Trip Details
        Button saveButton = (Button) saveTripDialogPanel.findViewById(R.id.saveButton);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fileName = tripName.getText().toString();
                String stPlaceName = stPlace.getText().toString();
                String enPlaceName = enPlace.getText().toString();
                // Saving goes ahead only when the name, start place and end place are all
                // non-empty.
                if(fileName != null && !fileName.isEmpty() && stPlaceName != null && !stPlaceName.isEmpty()
                        && enPlaceName != null && !enPlaceName.isEmpty()){
                    // If the points file under the logic manager's default name exists, it is
                    // renamed to the trip name plus .txt in the app's files directory, so the
                    // saved trip's points file carries its name. The result of renameTo is not
                    // checked.
                    if (VMToolsTripTrackerUtils.fileExistence(VMToolsTripTrackerLogicManager.getInstance().defaultFileName, currentActivity)) {
                        File from = currentActivity.getBaseContext().getFileStreamPath(VMToolsTripTrackerLogicManager.getInstance().defaultFileName);
                        File to = new File(currentActivity.getApplicationInfo().dataDir + "/files", fileName + ".txt");
                        from.renameTo(to);
                    }
                    // The stored date is taken at save time, not when the trip started.
                    String date = VMToolsTripTrackerUtils.getFormattedDate(new Date());
                    tripDetailsData.setTripFileName(fileName);
                    tripDetailsData.setTripStartingPlace(stPlace.getText().toString());
                    tripDetailsData.setTripEndingPlace(enPlace.getText().toString());
                    tripDetailsData.setTripTravelMode(VMToolsTripTrackerLogicManager.getInstance().tripTravelMode);
                    tripDetailsData.setTripDateTime(date);
                    // The trip row is added before the rating prompt check runs and the dialog
                    // closes.
                    dbHelper.addNewTrip(tripDetailsData);
                    RateThisAppDialog.reviewDialogLastOpenedCheck(currentActivity, 3);
                    saveTripDialogPanel.dismiss();
                }
                // check each editText is not empty and display error
                else{
                    // Each empty field gets its own error and asks for focus. Because the checks
                    // run in order, the last empty field ends up focused: if the name and end
                    // place are both empty, both show errors and the end place gets focus.
                    if(fileName == null || fileName.isEmpty())
                    {
                        tripName.setError(currentActivity.getResources().getString(R.string.text_trackingFriends_tripNameError));
                        tripName.requestFocus();
                    }
                    if(stPlaceName == null || stPlaceName.isEmpty())
                    {
                        stPlace.setError(currentActivity.getResources().getString(R.string.text_trackingFriends_tripStartPlaceError));
                        stPlace.requestFocus();
                    }
                    if(enPlaceName == null || enPlaceName.isEmpty())
                    {
                        enPlace.setError(currentActivity.getResources().getString(R.string.text_trackingFriends_tripEndPlaceError));
                        enPlace.requestFocus();
                    }
                }
            }
        });
        saveTripDialogPanel.show();
    }


    /**
     * Async process to locate address for starting and ending places of Trip Recording.
     */
    private class FindTripPlacesAddressAsync extends AsyncTask <SKCoordinate, Void, Void> {

        /**
         * Written in doInBackground on a worker thread and read in onPostExecute on the UI thread,
         * which AsyncTask makes visible across the two threads.
         */
        String startAddress,endAddress;
        ProgressDialog pdLoading;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pdLoading = new ProgressDialog(currentActivity);
            pdLoading.setMessage(currentActivity.getResources().getString(R.string.text_ProgressBar_Loading));
            // Not cancelable, so the user cannot close the progress dialog while the lookup is
            // running.
            pdLoading.setCancelable(false);
            pdLoading.show();
        }

        @Override
        protected Void doInBackground(SKCoordinate... params) {
            // Geocoding blocks, so it runs here off the UI thread. params[0] is the start and
            // params[1] the end, matching the order passed to execute.
            startAddress = getLocationAddress(params[0]);
            endAddress = getLocationAddress(params[1]);
            return null;
        }

        @Override
        protected void onPostExecute(Void response) {
            super.onPostExecute(response);
            // A found address fills the field. Otherwise only the "unknown" hint is shown, and the
            // text stays empty, so the save check still asks the user to fill it in.
            if (startAddress != null && !startAddress.isEmpty())
                ((EditText)saveTripDialogPanel.findViewById(R.id.startplaceInput)).setText(startAddress);
            else
                ((EditText)saveTripDialogPanel.findViewById(R.id.startplaceInput)).setHint(currentActivity.getResources().getString(R.string.text_Markers_Unknown));

            if (endAddress != null && !endAddress.isEmpty())
                ((EditText)saveTripDialogPanel.findViewById(R.id.endplaceInput)).setText(endAddress);
            else
                ((EditText)saveTripDialogPanel.findViewById(R.id.endplaceInput)).setHint(currentActivity.getResources().getString(R.string.text_Markers_Unknown));
            // Dismissed only after both fields have been handled.
            pdLoading.dismiss();
        }
    }

    /**
     * Only a VISIBLE view becomes GONE; an INVISIBLE or null view is left untouched.
     */
    private void hideViewIfVisible(ViewGroup view){
        if(view != null && view.getVisibility() == View.VISIBLE)
            view.setVisibility(View.GONE);
    }

    /**
     * Only a GONE view is shown and raised to the front, so a view that is already visible is not
     * brought to the front again.
     */
    private void showViewIfNotVisible(ViewGroup view){
        if(view != null && view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
        }
    }

    /**
     * NONE is an explicit mode set through setTripTrackingModeNone, and is different from the null
     * value the field starts with.
     */
    private enum TripTrackingMode {
        PRE_TRIP_TRACKING,
        TRIP_TRACKING,
        TRIP_REVIEW,
        NONE;
    }

    /**
     * Also called by showTripTrackingScreen once the tracking panel is shown.
     */
    public void setTripTrackingModeTracking(){
        currentTripTrackingMode = TripTrackingMode.TRIP_TRACKING;
    }

    public void setTripTrackingModeNone(){
        currentTripTrackingMode = TripTrackingMode.NONE;
    }

    public boolean isPreTripTrackingMode(){
        return currentTripTrackingMode == TripTrackingMode.PRE_TRIP_TRACKING;
    }

    public boolean isTripTrackingMode(){
        return currentTripTrackingMode == TripTrackingMode.TRIP_TRACKING;
    }

    public boolean isTripTrackingModeNone(){
        return currentTripTrackingMode == TripTrackingMode.NONE;
    }

    public boolean isTripReviewMode(){
        return currentTripTrackingMode == TripTrackingMode.TRIP_REVIEW;
    }

    /**
     * Get location address corresponding to given lat, lng
     * @param skCoordinate: coordinate of Starting place or ending place
     * @return address of coordinate
     */
    private String getLocationAddress(SKCoordinate skCoordinate) {
        // Asks the platform geocoder for at most one result and returns its sub-locality. That can
        // be null even when an address is found, and it is also null when the lookup throws
        // IOException, which is only logged. Any null makes onPostExecute fall back to the
        // "unknown" hint.
        Geocoder geocoder;
        String address = null;
        List<Address> addresses = null;
        geocoder = new Geocoder(currentActivity, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(skCoordinate.getLatitude(), skCoordinate.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty())
                address = addresses.get(0).getSubLocality();
        } catch (IOException e) {
            Log.d("finding address", "Address is NULL");
        }
        return address;
    }

    /**
     * Runs only when the mode is not NONE; with a null mode neither branch matches, and nothing
     * happens in review mode either. The work is posted to the UI thread. In pre-trip mode, the
     * panel is rebuilt and shown, and the running clock thread writes into the new panel through
     * the field. In tracking mode, the logic manager rebuilds the tracking panel through
     * startTripTrackPanel.
     */
    public void handleOrientationChanged(){
        if(currentTripTrackingMode != TripTrackingMode.NONE){
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isPreTripTrackingMode()){
                        rootLayout.removeView(preTripTrackingPanel);
                        inflatePreTripTrackingViews();
                        showViewIfNotVisible(preTripTrackingPanel);
                    }
                    else if(isTripTrackingMode()){
                        rootLayout.removeView(tripTrackingPanel);
                        VMToolsTripTrackerLogicManager.getInstance().startTripTrackPanel();
                    }
                }
            });
        }
    }
}
