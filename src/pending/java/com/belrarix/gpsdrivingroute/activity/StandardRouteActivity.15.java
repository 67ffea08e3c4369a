package com.belrarix.gpsdrivingroute.activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.cache.SKTilesCacheManager;
import com.zentatec.ngx.map.SKAnnotation;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapActionListener;
import com.zentatec.ngx.map.maplistener.SKMapInternationalisationListener;
import com.zentatec.ngx.map.maplistener.SKMapScreenshotListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.map.maplistener.SKPOIListener;
import com.zentatec.ngx.map.maplistener.SKPanListener;
import com.zentatec.ngx.map.maplistener.SKZoomListener;
import com.zentatec.ngx.poitracker.SKPOITrackerListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.routing.SKRouteInfo;
import com.zentatec.ngx.routing.SKRouteManager;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.search.SKSearchResult;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.RecyclerListAdapter;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.database.vmlocation.LocationTable;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerManager;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StandardRouteActivity extends AppCompatActivity
        implements SKCurrentPositionListener, SKPOITrackerListener, SKToolsNavigationListener,
        SensorEventListener, SKMapActionListener, SKPOIListener, SKPanListener, SKZoomListener,
        SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener,
        OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private enum MapState {
        MAP_NORMAL,
        MAP_CHOOSE_LOCATION,
        MAP_SELECT_ALTERNATIVE,
        MAP_FULL_INSTRUCTION,
        MAP_NAVIGATION,
        MAP_HEAT_MAP,
        MAP_PRE_TRIP_TRACKING,
        MAP_TRIP_TRACKING,
        MAP_TRIP_REVIEW
    }

    private enum ActivityToOpen {
        APP_LOADING,
        APP_SEARCH,
        APP_SEARCH_RETURN,
        APP_COMPASS,
        APP_LOCATION,
        APP_TRIP_TRACKING,
        APP_PARKING,
        APP_ABOUT_US,
        APP_EXIT,
        APP_HEAT_MAP,
        NONE
    }

    public MapState currentMapState,previousMapState;
    public List<RoutePointData> selectedRoutePoints;
    VMToolsTripTrackerManager tripTrackingManager;
    private SKMapSurfaceView mapView;
    private List<SKRouteInfo> skRouteInfoList = new ArrayList<SKRouteInfo>();
    Handler memoryClearHandler;
    private int starImageID = R.drawable.ic_star_24dp;
    public static double appDataSize = 0;
    int AdShownCount = 0;
    ActivityToOpen eSelectedActivity = ActivityToOpen.NONE;
    private SKCoordinate mapSelectionPoint;
    RecyclerListAdapter placeSelectionRecyclerAdapter;

    private boolean skToolsRouteCalculated;

    private LinearLayout navPlaceSelectionUI;

    private LinearLayout searchResultPanel;

    private SKCoordinate activeSourceLatLng, activeTargetLatLng;

    DatabaseHandler dbHelper;

    /**
     * Shows the save-place dialog for mapSelectionPoint. markerClickType selects behaviour and
     * analytics labels: 1 is a search marker, 2 a custom POI, 3 an SK map POI, 4 a waypoint marker
     * and 5 a quick-route marker. Any other value is logged as a map single click. For types 4 and
     * 5 the save-and-activate button is hidden.
     */
    public void alertSaveLocation(int markerClickType, String placeName, final int annotationUniqueID) {

        final Dialog addPointDialog = new Dialog(this);
        addPointDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addPointDialog.setContentView(R.layout.layout_add_location_ui);
        addPointDialog.setCancelable(true);

        TextView textViewAddress = (TextView) addPointDialog.findViewById(R.id.addPoint_textview_Address);
        TextView textViewLatLng = (TextView) addPointDialog.findViewById(R.id.addPoint_textview_lat_lng);

        final TextInputLayout addPoint_TextInputLayout_placeName = (TextInputLayout) addPointDialog.findViewById(R.id.addPoint_TextInputLayout_placeName);
        final EditText et_placeName = (EditText) addPointDialog.findViewById(R.id.addPoint_edittext_placeName);
        et_placeName.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                addPoint_TextInputLayout_placeName.setError(null);
            }
        });

        final SKSearchResult skSearchResult;
        // Copies the field into a final local so that the click listeners use the coordinate as it
        // was when the dialog opened, even if mapSelectionPoint changes later.
        final SKCoordinate skCoordinate = mapSelectionPoint;

        skSearchResult = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(skCoordinate);


        if (skSearchResult != null) {
            // A caller-supplied name takes precedence. The reverse-geocoded name is used only when
            // placeName is null.
            if (placeName == null)
                placeName = skSearchResult.getName();

            textViewAddress.setText(skSearchResult.getName());
        } else {
            textViewAddress.setVisibility(View.GONE);
        }
        // Prints at most seven decimal places and drops trailing zeros. For example, 12.5 prints
        // as "12.5".
        DecimalFormat formatter = new DecimalFormat("###.#######");
        String coordinateString = "[" + formatter.format(skCoordinate.getLatitude()) + ", " + formatter.format(skCoordinate.getLongitude()) + "]";
        textViewLatLng.setText(coordinateString);


        TextView textView_add = (TextView) addPointDialog.findViewById(R.id.addPoint_button_add);
        textView_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String locationName = et_placeName.getText().toString();

                // Trimming means a name made only of spaces is rejected here. The
                // save-and-activate button below checks only isEmpty, so it accepts such a name.
                if (locationName.trim().length() == 0) {
                    addPoint_TextInputLayout_placeName.setError(getResources().getString(R.string.text_Markers_et_Errormsg));
                    et_placeName.requestFocus();
                } else {
                    String latitude = String.valueOf(skCoordinate.getLatitude());
                    String longitude = String.valueOf(skCoordinate.getLongitude());
                    LocationTable locationTable = new LocationTable(locationName, latitude, longitude,0);
                    try {
                        LocationTable lTable = dbHelper.addAndReturnLocationData(locationTable);

                        if (lTable != null) {
                            String lName = lTable.getLocationName();
                            int imgID = starImageID;
                            // Saved-place annotation IDs are the database ID plus 100.
                            // delete_AnnotationUsingID applies the same +100 offset, so the two
                            // must stay in step.
                            int lUniqueID = lTable.getLocationID() + 100;

                            // Waypoint and quick-route markers are already in selectedRoutePoints.
                            // They are marked as saved in place instead of getting a second
                            // annotation, and only the first point with a matching unique ID is
                            // updated.
                            if (markerClickType == 5 || markerClickType == 4) {
                                for (RoutePointData rpItem : selectedRoutePoints) {
                                    if (rpItem.getUniqueID() == annotationUniqueID) {
                                        rpItem.setSavedLocation(true);
                                        rpItem.setSavedLocationId(lTable.getLocationID());
                                        rpItem.setSavedLocationName(lName);
                                        placeSelectionRecyclerAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }else
                                addAnnotation(lUniqueID, lName, imgID, skCoordinate, true);

                            String sAnalytics = "From map single click";
                            switch (markerClickType){
                                case 1:
                                    sAnalytics = "From search marker";
                                    // A search result saved as a place loses its temporary marker
                                    // (ID 10), and its result panel is closed.
                                    deleteAnnotation(10);
                                    AnimationHelper.animateTranslateVerticalClose(searchResultPanel, false);
                                    break;
                                case 2:
                                    sAnalytics = "From custom POI marker";
                                    break;
                                case 3:
                                    sAnalytics = "From sk map POI marker";
                                    break;
                                case 4:
                                    sAnalytics = "From way point marker";
                                    break;
                                case 5:
                                    sAnalytics = "From quick route marker";
                                    break;
                            }

                            sendAnalytics("Map Actions", "Location Saved", sAnalytics);
                        } else {
                            Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.i("SQLite exception", "Error while inserting data...");
                    }
                    addPointDialog.dismiss();
                }
            }
        });

        TextView textView_addactivate = (TextView) addPointDialog.findViewById(R.id.addPoint_button_addactivate);
        textView_addactivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String locationName = et_placeName.getText().toString();
                if (locationName.isEmpty()) {
                    addPoint_TextInputLayout_placeName.setError(getResources().getString(R.string.text_Markers_et_Errormsg));
                    et_placeName.requestFocus();
                } else {
                    String latitude = String.valueOf(skCoordinate.getLatitude());
                    String longitude = String.valueOf(skCoordinate.getLongitude());
                    LocationTable locationTable = new LocationTable(locationName, latitude, longitude,0);
                    try {
                        // The existing target is cleared in memory and in preferences before the
                        // insert. If the insert then fails or returns null, the previous target
                        // stays cleared.
                        activeTargetLatLng = null;
                        Preferences.saveTargetLocation(StandardRouteActivity.this, null);
                        LocationTable lTable = dbHelper.addAndReturnLocationData(locationTable);

                        if (lTable != null) {
                            String lName = lTable.getLocationName();
                            activateSelectedPlaceAsTarget(lName, skCoordinate,true,lTable.getLocationID());

                            String sAnalytics = "From map single click";
                            switch (markerClickType){
                                case 1:
                                    sAnalytics = "From search marker";
                                    break;
                                case 2:
                                    sAnalytics = "From custom POI marker";
                                    break;
                                case 3:
                                    sAnalytics = "From sk map POI marker";
                                    break;
                            }

                            sendAnalytics("Map Actions", "Location Saved & Activated", sAnalytics);
                        } else {
                            Toast.makeText(StandardRouteActivity.this, getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.i("SQLite exception", "Error while inserting data...");
                    }
                    addPointDialog.cancel();
                }
            }
        });

        ImageView imageView_close = (ImageView) addPointDialog.findViewById(R.id.addPoint_imageview_close);
        imageView_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                addPointDialog.dismiss();
            }
        });

        et_placeName.setText(placeName);

        if(markerClickType == 5 || markerClickType == 4)
            textView_addactivate.setVisibility(View.GONE);

        addPointDialog.show();
    }

    /**
     * Latitude and longitude arrive as strings and are parsed with Double.parseDouble, so a
     * malformed value throws NumberFormatException. When a route already exists, the user must
     * first confirm deleting it, and the whole map is then reset before the new target is set.
     */
    public void findRouteToStore(final String sName, final String sLatitude, final String sLongitude){
        if(skToolsRouteCalculated){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.text_Title_Attention));
            builder.setMessage(getResources().getString(R.string.text_alert_delete_route));
            builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    redrawMap();
                    activateSelectedPlaceAsTarget(sName, new SKCoordinate(Double.parseDouble(sLatitude), Double.parseDouble(sLongitude)), false, -1);
                    // Zooms to mapSelectionPoint rather than to the new coordinate, so this relies
                    // on activateSelectedPlaceAsTarget having updated that field.
                    zoomToPosition(mapSelectionPoint);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Cancel), null);
            builder.show();
        }else {
            activateSelectedPlaceAsTarget(sName, new SKCoordinate(Double.parseDouble(sLatitude), Double.parseDouble(sLongitude)), false, -1);
            zoomToPosition(mapSelectionPoint);
        }
    }

    /**
     * Resets the screen to MAP_NORMAL and drops all route state. clearLocationDetails must run
     * before assignLocationDetails, because it nulls the active source and target and the saved
     * preferences that assignLocationDetails then rebuilds.
     */
    public void redrawMap(){
        currentMapState = MapState.MAP_NORMAL;
        setActionBarItem();
        clearLocationDetails(); //should be called before assignLocationDetails
        clearMapFields();
        assignLocationDetails();
    }

    /**
     * Clears every in-memory and persisted trace of the current route: the calculated flag, route
     * infos, database location status (set to 0), selected points, and the saved source and
     * target.
     */
    public void clearLocationDetails(){
        skToolsRouteCalculated = false;
        skRouteInfoList.clear();

        dbHelper.updateAllLocationStatusId(0);
        selectedRoutePoints.clear();
        getPlaceSelectionAdapter();

        activeSourceLatLng = null;
        activeTargetLatLng = null;

        Preferences.saveSourceLocation(this, null);
        Preferences.saveTargetLocation(this, null);
    }

    /**
     * Removes markers first, then every cached route, then the route currently drawn on the map.
     */
    public void clearMapFields(){
        clearAnnotationFromMap();               //clear markers
        clearRouteFromCache();                  //clear all cached routes
        clearRouteFromMap();                    //clear only displayed route
    }

    public void clearRouteFromCache(){
        SKRouteManager.getInstance().clearAllRoutesFromCache();
    }

    public void clearRouteFromMap(){
        SKRouteManager.getInstance().clearCurrentRoute();
    }

    /**
     * Wipes every cached map tile and then restarts the app through StartMemoryClear.
     * memoryClearHandler is created here, so StartMemoryClear must not run before this method has
     * assigned it.
     */
    private void clearAllTilesFromMap(){

        SKTilesCacheManager.getInstance().deleteAllCache();

        memoryClearHandler = new Handler();
        showRouteProgressDialog();

        StartMemoryClear();
    }

    /**
     * Runs 2000 ms after the tile cache is deleted. It saves the memory-clear flag and the current
     * appDataSize, then schedules SplashActivity for 100 ms ahead on the RTC alarm and ends the
     * process with System.exit(0). The alarm has to be set before exit, or the app would simply
     * close and never relaunch.
     */
    private void StartMemoryClear(){
        memoryClearHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Preferences.saveMemoryClearStatus(StandardRouteActivity.this, true);
                // appDataSize is a double and is cast to int here, which drops the fractional
                // part. For example, 12.8 is stored as 12.
                Preferences.saveMemoryLastAppDataSize(StandardRouteActivity.this, (int) appDataSize);
                dismissRouteProgressDialog();

                Intent mStartActivity = new Intent(StandardRouteActivity.this, SplashActivity.class);
                int mPendingIntentId = 123456;
                // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request
                // code, so repeated clears leave only one relaunch scheduled.
                PendingIntent mPendingIntent = PendingIntent.getActivity(StandardRouteActivity.this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) StandardRouteActivity.this.getSystemService(Context.ALARM_SERVICE);
                // AlarmManager.RTC does not wake the device, so if the screen is asleep the
                // relaunch fires only when the device next wakes.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                System.exit(0);
            }
        }, 2000);
    }

    public void clearAnnotationFromMap(){
        List<SKAnnotation> skAnnotationList = mapView.getAllAnnotations();
        for(SKAnnotation skAnnotation:skAnnotationList){
            mapView.deleteAnnotation(skAnnotation.getUniqueID());
        }
    }

    /**
     * Takes the location ID without the offset and adds 100 to get the annotation ID used when the
     * saved place was drawn. For example, location 7 maps to annotation 107.
     */
    public void delete_AnnotationUsingID(int annotationTypeID){
        int id = annotationTypeID + 100;
        try {
            mapView.deleteAnnotation(id);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs the navigation that was queued in eSelectedActivity, once the interstitial has been
     * shown or skipped. Analytics are sent only when an ad was actually loaded. The selection is
     * always reset to NONE afterwards, so a second call does nothing.
     */
    public void LoadActivities(boolean isInterstitialAdLoaded) {
        switch (eSelectedActivity) {
            // Loading and the two search cases only report analytics and open no screen from here.
            case APP_LOADING:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Loading Screen", "Session Ads Count " + AdShownCount);
                break;
            case APP_SEARCH:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Search", "Session Ads Count " + AdShownCount);
                break;
            case APP_SEARCH_RETURN:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Search Return Back", "Session Ads Count " + AdShownCount);
                break;
            case APP_COMPASS:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Compass", "Session Ads Count " + AdShownCount);
                callCompassActivity();
                break;
            case APP_LOCATION:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Location", "Session Ads Count " + AdShownCount);
                callLocationActivity();
                break;
            case APP_TRIP_TRACKING:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Trip Tracking", "Session Ads Count " + AdShownCount);
                callTripTrackingScreen();
                break;
            case APP_ABOUT_US:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Aboutus", "Session Ads Count " + AdShownCount);
                callAboutUsActivity();
                break;
            case APP_PARKING:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Parking", "Session Ads Count " + AdShownCount);
                callParkingActivity();
                break;
            case APP_HEAT_MAP:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "HeatMap", "Session Ads Count " + AdShownCount);
                callHeatMapActivity();
                break;
            case APP_EXIT:
                if(isInterstitialAdLoaded)
                    sendAnalytics("Ads Shown From", "Exit app", "Session Ads Count " + AdShownCount);
                dialogAppExitRateUs();
                break;
        }

        eSelectedActivity = ActivityToOpen.NONE;
    }

    private void callLanguageSelectionActivity() {
        Intent intent = new Intent(StandardRouteActivity.this, LanguageSelectionActivity.class);
        startActivity(intent);
    }

    private void callLocationActivity() {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);

        Intent intent = new Intent(StandardRouteActivity.this, LocationActivity.class);
        startActivity(intent);
    }

    /**
     * Records the current map state so it can be restored when trip tracking ends. The tracker
     * manager is created lazily, once, and then reused.
     */
    private void callTripTrackingScreen(){
        previousMapState = currentMapState;

        if(tripTrackingManager == null){
            tripTrackingManager = new VMToolsTripTrackerManager(this, R.id.map_layout_root);
            tripTrackingManager.setTripTrackingListener(this);
        }

        tripTrackingManager.launchTripTrackingPanel();

        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
    }

    public void callAutoTripTracking(){
        if (tripTrackingManager == null) {
            tripTrackingManager = new VMToolsTripTrackerManager(this, R.id.map_layout_root);
            tripTrackingManager.setTripTrackingListener(this);
        }
        tripTrackingManager.startAutoTripTracking();
    }

    private void callBusinessManagementActivity(int openType, String storeUniqueId, String couponId) {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);

        Intent businessIntent = new Intent(StandardRouteActivity.this, BusinessManagementActivity.class);
        // paramOpenType 1 marks the single-business flow. The list flow below uses 2. openType
        // values other than 1, 3 and 4 start the activity without a paramName.
        businessIntent.putExtra("paramOpenType", 1);

        switch (openType){
            case 1:
                businessIntent.putExtra("paramName", "add_my_business");
                // openType 1 reads mapSelectionPoint, so it must be set before this call.
                businessIntent.putExtra("latitude", mapSelectionPoint.getLatitude());
                businessIntent.putExtra("longitude", mapSelectionPoint.getLongitude());

                sendAnalytics("Business Actions", "Adding My Business", "Add us my business clicked");
                break;
            case 3:
                businessIntent.putExtra("paramName", "open_my_business_coupon");
                businessIntent.putExtra("storeUniqueId", storeUniqueId);
                break;
            case 4:
                businessIntent.putExtra("paramName", "open_my_business_coupon_feedback");
                businessIntent.putExtra("storeUniqueId", storeUniqueId);
                businessIntent.putExtra("storeCouponId", couponId);
                break;
        }

        startActivity(businessIntent);
    }

    private void callBusinessManagementListActivity(String paramName, String storeUniqueId) {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);

        Intent businessIntent = new Intent(StandardRouteActivity.this, BusinessManagementActivity.class);
        businessIntent.putExtra("paramOpenType", 2);

        switch (paramName){
            case "add_missing_business":
                businessIntent.putExtra("paramName", paramName);
                businessIntent.putExtra("latitude", mapSelectionPoint.getLatitude());
                businessIntent.putExtra("longitude", mapSelectionPoint.getLongitude());

                sendAnalytics("Business Actions", "Adding a Missing Business", "Add a missing business clicked");
                break;
            case "open_user_business_coupon":
            case "open_selected_business":
                businessIntent.putExtra("paramName", paramName);
                businessIntent.putExtra("storeUniqueId", storeUniqueId);
                break;
        }

        startActivity(businessIntent);
    }

    private void callBusinessCategoryFilterActivity() {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        startActivity(new Intent(this, BusinessCategoryFilterActivity.class));
    }

    private void callBusinessSavedCouponsActivity() {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        startActivity(new Intent(this, BusinessSavedCouponsActivity.class));
    }

    private void callCompassActivity() {
        sendAnalytics("UI Actions", "Direction Compass Image", "Compass screen opened");
        boolean isWayPointAvailable = false;
        // The compass gets a target only when a route has been calculated. A non-null but empty
        // point list still counts.
        if(selectedRoutePoints!=null && skToolsRouteCalculated)
            isWayPointAvailable = true;

        Intent intent = new Intent(this, CompassActivity.class);
        intent.putExtra("target_compass", isWayPointAvailable);
        startActivity(intent);
    }

    /**
     * Always returns a new list, which is empty when no route is calculated. Placeholder "add
     * waypoint" entries are left out.
     */
    public List<RoutePointData> getRoutePoints(){
        List<RoutePointData> filteredRoutePoints = new ArrayList<>();

        if(selectedRoutePoints!=null && skToolsRouteCalculated){
            for(RoutePointData routePointData : selectedRoutePoints){
                if(routePointData.getPlaceCategory()!= RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD)
                    filteredRoutePoints.add(routePointData);
            }
        }

        return filteredRoutePoints;
    }

    /**
     * Applies only to the GPSDrivingRoute build, and only to US users with no stored Arity user
     * ID.
     */
    private void checkArityUIActivity(){
        if (this.getResources().getString(R.string.appNameId).equalsIgnoreCase("GPSDrivingRoute")) {

            if(Preferences.isArityUserFromUS(this) && Preferences.getArityUserID(this) == null){
                    callArityUIActivity();
            }
        }
    }

    /**
     * Unlike checkArityUIActivity, this does not check for a stored Arity user ID, so it opens the
     * screen for any US user of this build.
     */
    public void checkNotificationArityUIActivity(){
        if (this.getResources().getString(R.string.appNameId).equalsIgnoreCase("GPSDrivingRoute")) {

            if(Preferences.isArityUserFromUS(this)){
                callArityUIActivity();
            }
        }
    }
}
