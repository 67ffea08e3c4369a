package com.belrarix.gpsdrivingroute.activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zentatec.ngx.map.SKCalloutView;
import com.zentatec.ngx.map.SKCoordinateRegion;
import com.zentatec.ngx.map.SKMapInternationalizationSettings;
import com.zentatec.ngx.map.SKMapScaleView;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKMapViewHolder;
import com.zentatec.ngx.map.SKMapViewStyle;
import com.zentatec.ngx.map.SKScreenPoint;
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
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.positioner.SKPositionerManager;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxManager;
import com.zentatec.ngx.sdktools.onebox.utils.SKToolsUtils;
import com.zentatec.ngx.util.SKDistanceUnitType;
import com.zentatec.ngx.util.SKLanguage;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.RecyclerListAdapter;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.util.ArrayList;
import java.util.List;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener, SKPOITrackerListener,
        SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener, SKPanListener,
        SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener,
        OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    FloatingActionMenu fabDownMenuButton;
    public List<RoutePointData> selectedRoutePoints;
    TextView speedTextView;
    SensorManager mSensorManager;
    public SKDistanceUnitType appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
    public static SKLanguage mapLanguageCode;

    RecyclerView placeSelectionRecyclerView;
    RecyclerListAdapter placeSelectionRecyclerAdapter;

    int placeSelectionViewHeight = 0;
    private LinearLayout navPlaceSelectionUI;
    int appFocusCount = 5;

    FloatingActionMenu mapQuickActionMenuFABButton;
    FloatingActionButton position_me_fab;
    ImageView iv_POI_list;

    private SKCalloutView mapPopup;
    private SKMapSurfaceView mapView;
    private SKMapViewHolder mapViewGroup;
    private SKToolsNavigationManager navigationManager;
    private LinearLayout searchResultPanel;
    private boolean skToolsNavigationInProgress;
    private boolean skToolsRouteCalculated;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_FindRoute:
                mapPopup.hide();
                mapQuickActionMenuFABButton.close(false);
                fabDownMenuButton.close(false);
                optionFindRoute();
                sendAnalytics("Find Route Actions", "Find Route", "Find route button");
                break;
            case R.id.ll_driving:
                Preferences.set_TravelMode(StandardRouteActivity.this, "driving");
                setSelectedTravelMode(0);
                optionFindRoute();
                sendAnalytics("Find Route Actions", "Travel Mode", "Driving");
                break;
            case R.id.ll_walking:
                Preferences.set_TravelMode(StandardRouteActivity.this, "walking");
                setSelectedTravelMode(1);
                optionFindRoute();
                sendAnalytics("Find Route Actions", "Travel Mode", "Walking");
                break;
            case R.id.ll_bicycling:
                Preferences.set_TravelMode(StandardRouteActivity.this, "bicycling");
                setSelectedTravelMode(2);
                optionFindRoute();
                sendAnalytics("Find Route Actions", "Travel Mode", "Bicycling");
                break;
            case R.id.ll_FindTaxi:
                callTaxiFinderActivity();
                sendAnalytics("Call Ride", "Near By Taxi", "Travel option taxi selected");
                break;
            case R.id.iv_routeSettings:
                // Route settings can only be changed before a route is calculated and while no
                // navigation runs. Otherwise an alert is shown instead.
                if (!(skToolsRouteCalculated || skToolsNavigationInProgress)) {
                    sendAnalytics("Find Route Actions", "Route settings", "settings before find route");
                    callSettingsActivity();
                } else {
                    alert(getResources().getString(R.string.text_Route_changSettings));
                }
                break;
            case R.id.iv_Interchange:
                sendAnalytics("Find Route Actions", "Places Interchange", "Interchange origin and destination places");
                interchangeSrcAndDesLocation();
                break;
            case R.id.iv_magnetic_compass:
                callCompassActivity();
                sendAnalytics("Compass Event", "Compass Opened", "Compass magnetic button");
                break;
            case R.id.view_magnetic_compass:
                callCompassActivity();
                sendAnalytics("Compass Event", "Compass Opened", "Compass north button");
                break;
            case R.id.position_me_fab:
                // Without a map or a position fix, the GPS status is checked instead of zooming.
                if (mapView == null || currentPosition == null) {
                    checkGPSStatus();
                } else {
                    zoomMyLocation();
                    appFocusCount++;
                    if (mapQuickActionMenuFABButton.isOpened()) {
                        mapQuickActionMenuFABButton.close(false);
                    }
                }
                break;
            case R.id.iv_POI_list:
                if (mapView != null) {
                    sendAnalytics("Business Actions", "View Business Places", "Business Place list viewed");
                    SKCoordinateRegion skCoordinateRegion = mapView.getCurrentMapRegion();
                    if (DemoUtils.isInternetAvailable(this)) {
                        getBusinessPlaceList(skCoordinateRegion, true);
                        showBusinessProgressDialog();
                    } else
                        Toast.makeText(this, getResources().getString(R.string.text_internet_unavailable), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ivGPS_Unavailable_info_close:
            case R.id.rlGPS_Unavailable_info:
                hideGPSUnavailableMessage();
                break;
            case R.id.chess_board_background:
                Toast.makeText(StandardRouteActivity.this, "Wait", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btBusiness_Add_New:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage(getResources().getString(R.string.text_Business_Alert_Location_confirmation));
                alertDialog.setPositiveButton(getResources().getString(R.string.text_AlertOption_OkContinue), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mapQuickActionMenuFABButton.hideMenu(true);
                        // Clears annotation 5 before opening the business-add screen.
                        deleteAnnotation(5);
                        callBusinessManagementListActivity("add_missing_business", null);
                    }
                });
                alertDialog.setNegativeButton(getResources().getString(R.string.text_AlertOption_Cancel), null);
                alertDialog.show();
                break;
        }
    }

    //SENSOR Listener............................................................
    boolean is_sensors_found;
    boolean is_sensor_on;

    private Sensor mAccelerometerSensor;
    private Sensor mMagneticSensor;
    private Sensor mOrientationSensor;
    private float currentCompassValue;

    boolean is_orientation_value_received;

    public void RegisterSensorListener() {
        // Registration runs once per on/off cycle and only when the sensors were found. The
        // accelerometer is registered without a null check, while the magnetic and orientation
        // sensors are optional.
        if (!is_sensor_on && is_sensors_found) {
            if (mMagneticSensor != null)
                mSensorManager.registerListener(this, mMagneticSensor, SensorManager.SENSOR_DELAY_UI);
            mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            if (mOrientationSensor != null)
                mSensorManager.registerListener(this, mOrientationSensor, SensorManager.SENSOR_DELAY_UI);
            is_sensor_on = true;
            // Resets the flag so the first reading after re-registering can be detected.
            is_orientation_value_received = false;
        }

    }

    public void UnregisterSensorListener() {
        // The flag guards against unregistering twice. unregisterListener(this) removes this
        // listener from every sensor at once.
        if (is_sensor_on) {
            mSensorManager.unregisterListener(this);
            is_sensor_on = false;
        }
    }

    //Map Location Listener Functions .............................................................................
    private long currentPositionTime;

    public SKPosition currentPosition;

    @Override
    public void onCurrentPositionUpdate(SKPosition currentPosition) {
        // Records when the latest fix arrived so its age can be checked.
        currentPositionTime = System.currentTimeMillis();
        this.currentPosition = currentPosition;
        // Passes the fix on to the positioner so the map's own position follows the one received
        // here.
        SKPositionerManager.getInstance().reportNewGPSPosition(this.currentPosition);
        // Saves latitude and longitude as one string joined by "@##@". Any reader of this
        // preference has to split on the same separator.
        Preferences.saveAppLastKnownLocation(this, currentPosition.getCoordinate().getLatitude() + "@##@" + currentPosition.getCoordinate().getLongitude());
        removeGPSColorAnimation();
        updateCurrentSpeed();

        // Keeps the search box's reference position in step with the latest fix.
        OneBoxManager.setCurrentPosition(currentPosition.getCoordinate());
    }

    /*show Hide Current Speed .......................................................*/
    private void updateCurrentSpeed() {
        // speed is shown only while navigation is not in progress
        if (!skToolsNavigationInProgress && currentPosition.getSpeed() > 0) {
            AnimationHelper.animateTranslateHorizontalOpen(speedTextView);
            speedTextView.setText(String.valueOf(SKToolsUtils.getSpeedByUnit(currentPosition.getSpeed(), appDistanceUnitFormat))
                    + "\n" + SKToolsUtils.getSpeedTextByUnit(StandardRouteActivity.this, appDistanceUnitFormat));
        } else
            AnimationHelper.animateTranslateHorizontalClose(speedTextView, false);
    }

    // Low-pass filter on the compass heading, handling the 0/360 wrap-around
    private void applySmoothAlgorithm(float newCompassValue) {
        // A gap under 180 degrees means no 0/360 crossing, so moving 10% toward the new value is
        // enough. Example: current 100, new 120 gives 102.
        if (Math.abs(newCompassValue - currentCompassValue) < 180) {
            currentCompassValue = currentCompassValue + 0.1f * (newCompassValue - currentCompassValue);
        } else {
            if (currentCompassValue > newCompassValue) {
                // Opposite-side case where the new heading is smaller: the step goes forward
                // through 360 and wraps back into 0..360. Example: current 350, new 10 gives
                // (10+360-350)%360 = 20, so 350 + 2 = 352.
                currentCompassValue = (currentCompassValue + 0.1f * ((newCompassValue + 360 - currentCompassValue) % 360) + 360) % 360;
            } else {
                // Opposite-side case where the new heading is larger: the step goes backward
                // through 0. Example: current 10, new 350 gives (360-350+10)%360 = 20, so (10 - 2
                // + 360) % 360 = 8.
                currentCompassValue = (currentCompassValue - 0.1f * ((360 - newCompassValue + currentCompassValue) % 360) + 360) % 360;
            }
        }
    }

    private void applySettingsOnMapView() {
        mapView.getMapSettings().setMapRotationEnabled(true);
        mapView.getMapSettings().setMapZoomingEnabled(true);
        mapView.getMapSettings().setMapPanningEnabled(true);
        mapView.getMapSettings().setZoomWithAnchorEnabled(true);
        mapView.getMapSettings().setInertiaRotatingEnabled(true);
        mapView.getMapSettings().setInertiaZoomingEnabled(true);
        mapView.getMapSettings().setInertiaPanningEnabled(true);

        final Point displaySize = VMToolsUtils.getDisplaySizePixels(this);
        int screen_width, screen_heigth, x_pos, y_pos;
        screen_width = displaySize.x;
        screen_heigth = displaySize.y;
        x_pos = (screen_width / 20);
        // Margins are derived from the screen size. Example: a 1080x1920 screen gives x_pos 54 and
        // y_pos 76, so the compass sits at (27, 38).
        y_pos = screen_heigth / 25;
        mapView.getMapSettings().setCompassPosition(new SKScreenPoint(x_pos / 2, y_pos / 2));
        mapView.getMapSettings().setCompassShown(true);

        // set the scale view setting
        mapViewGroup.setScaleViewEnabled(true);
        // The scale view is offset by the negative height margin and the same width margin used
        // for the compass.
        mapViewGroup.setScaleViewPosition(-y_pos, (screen_width / 20), 11, 12);
        SKMapScaleView scaleView = mapViewGroup.getScaleView();
        scaleView.setLighterColor(Color.argb(255, 10, 200, 253));
        scaleView.setFadeOutEnabled(false);
        scaleView.setDistanceUnit(appDistanceUnitFormat);

        // Internationalization is set here, once the map view exists, because it writes to the map
        // settings.
        setMapInternationalization();
    }

    private void setMapInternationalization() {
        SKMapInternationalizationSettings settings = new SKMapInternationalizationSettings();
        settings.setPrimaryLanguage(mapLanguageCode);
        // English is the fallback language for labels that have no text in mapLanguageCode.
        settings.setFallbackLanguage(SKLanguage.LANGUAGE_EN);
        settings.setFirstLabelOption(SKMapInternationalizationSettings.SKMapInternationalizationOption.MAP_INTERNATIONALIZATION_OPTION_INTL);
        settings.setSecondLabelOption(SKMapInternationalizationSettings.SKMapInternationalizationOption.MAP_INTERNATIONALIZATION_OPTION_LOCAL);
        // Each label shows both the international and the local name.
        settings.setShowBothLabels(true);
        mapView.getMapSettings().setMapInternationalizationSettings(settings);
    }

    private void selectMapStyle(SKMapViewStyle mapViewStyle) {
        // The style request is dropped when the map surface does not exist yet.
        if (mapView == null) {
            return;
        }
        mapView.getMapSettings().setMapStyle(mapViewStyle);

    }

    /**
     * Builds the default route list in a fixed order: source, add-waypoint row, destination. The
     * source is the current location when a fix exists, otherwise an empty placeholder.
     */
    private List<RoutePointData> initializePlaceSelectionAdapter() {
        //Initialise list of selected waypoints
        selectedRoutePoints = new ArrayList<RoutePointData>();
        if (currentPosition != null) {
            //Current location is used as the source place
            RoutePointData sourcePlace = new RoutePointData(getResources().getString(R.string.text_yourLocation),
                    RoutePointData.PlaceType.PLACE_YOUR_LOCATION, RoutePointData.PlaceCategory.PLACE_SOURCE);
            sourcePlace.setPlaceCoordinate(currentPosition.getCoordinate());
            // The current-location entry always gets unique ID 2, the same value used wherever
            // this entry is created.
            sourcePlace.setUniqueID(2);
            selectedRoutePoints.add(sourcePlace);
        } else {
            selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_choose_starting_point_hint),
                    RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_SOURCE));
        }

        selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_add_waypoint_hint),
                RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD));
        selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_choose_destination_hint),
                RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_DESTINATION));


        return selectedRoutePoints;
    }


    private List<RoutePointData> getPlaceSelectionAdapter() {
        // Lazily builds the default list, which already holds three entries, so the empty branch
        // below only runs after the list was cleared elsewhere.
        if(selectedRoutePoints==null)
            initializePlaceSelectionAdapter();

        // An empty list is rebuilt with the same three entries as initializePlaceSelectionAdapter:
        // source, add-waypoint row, destination.
        if (selectedRoutePoints.isEmpty()) {
            if (currentPosition != null) {
                //Current location is used as the source place
                RoutePointData sourcePlace = new RoutePointData(getResources().getString(R.string.text_yourLocation),
                        RoutePointData.PlaceType.PLACE_YOUR_LOCATION, RoutePointData.PlaceCategory.PLACE_SOURCE);
                sourcePlace.setPlaceCoordinate(currentPosition.getCoordinate());
                sourcePlace.setUniqueID(2);
                selectedRoutePoints.add(sourcePlace);
            } else {
                selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_choose_starting_point_hint),
                        RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_SOURCE));
            }

            selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_add_waypoint_hint),
                    RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD));
            selectedRoutePoints.add(new RoutePointData(getResources().getString(R.string.text_choose_destination_hint),
                    RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_DESTINATION));
            return selectedRoutePoints;
        } else {
            // A non-empty list is assumed to hold the source at index 0 and the destination at the
            // last index.
            int lastIndex = selectedRoutePoints.size() - 1;
            // Only an empty first entry is refilled. A source the user picked is never overwritten
            // by the current position.
            if (selectedRoutePoints.get(0).getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY) {
                // The second test is true for every last item that is not PLACE_YOUR_LOCATION, so
                // the first test adds nothing. The empty source is replaced only when the
                // destination is not already the user's location.
                if (selectedRoutePoints.get(lastIndex).getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY || selectedRoutePoints.get(lastIndex).getPlaceType() != RoutePointData.PlaceType.PLACE_YOUR_LOCATION) {
                    // With no fix yet, the empty source stays in place and the list is returned
                    // unchanged.
                    if (currentPosition != null) {
                        //Empty source place is replaced by the current location
                        RoutePointData sourcePlace = new RoutePointData(getResources().getString(R.string.text_yourLocation),
                                RoutePointData.PlaceType.PLACE_YOUR_LOCATION, RoutePointData.PlaceCategory.PLACE_SOURCE);
                        sourcePlace.setPlaceCoordinate(currentPosition.getCoordinate());
                        sourcePlace.setUniqueID(2);
                        selectedRoutePoints.set(0, sourcePlace);
                        return selectedRoutePoints;
                    }
                }
            }

            return selectedRoutePoints;
        }
    }

    private void resizePlaceSelectionView() {
        // Heights are only measured and applied while the panel is visible, since a hidden view
        // would not give a valid height.
        if (navPlaceSelectionUI.getVisibility() != View.VISIBLE)
            return;

        // The first measured height, taken while three entries are shown, is kept as the base
        // height. A view not yet laid out reports 0 and is skipped until a later call.
        if (placeSelectionRecyclerView.getHeight() > 0 && placeSelectionViewHeight == 0) {
            placeSelectionViewHeight = placeSelectionRecyclerView.getHeight();
        }
        if (placeSelectionViewHeight != 0) {
            // Exactly three entries means no extra waypoint, so the view goes back to its base
            // height.
            if (selectedRoutePoints.size() == 3) {
                ViewGroup.LayoutParams params = placeSelectionRecyclerView.getLayoutParams();
                params.height = placeSelectionViewHeight;
                placeSelectionRecyclerView.setLayoutParams(params);
            } else if (selectedRoutePoints.size() >= 4) {
                ViewGroup.LayoutParams params = placeSelectionRecyclerView.getLayoutParams();
                // Four or more entries grow the view by a sixth of the base height. Example: a
                // base of 600 px becomes 700 px, and further waypoints add no more height.
                params.height = (placeSelectionViewHeight) + (placeSelectionViewHeight / 6);
                placeSelectionRecyclerView.setLayoutParams(params);
            }
        }
    }

    private void initializeNavigationPlaceSelectionUI(boolean optionFindRoute) {
        if (navigationManager != null) {
            // Tells the navigation manager the place-selection panel is open.
            // closeNavigationPlaceSelectionUI resets this flag, so the two calls must stay paired.
            navigationManager.setPlaceSelectionOpenedStatus(true);
        }
        // Clears annotation 10 and hides the search results panel before the place-selection panel
        // is shown.
        deleteAnnotation(10);
        AnimationHelper.animateTranslateVerticalClose(searchResultPanel, false);

        // Makes sure the route list exists and has a source before the adapter redraws it.
        getPlaceSelectionAdapter();
        placeSelectionRecyclerAdapter.notifyDataSetChanged();

        // An unknown travel-mode string matches no case and leaves the selected mode as it is.
        switch (Preferences.get_TravelMode(this)) {
            case "driving":
                setSelectedTravelMode(0);
                break;
            case "walking":
                setSelectedTravelMode(1);
                break;
            case "bicycling":
                setSelectedTravelMode(2);
                break;
        }
        AnimationHelper.animateTranslateVerticalOpen(navPlaceSelectionUI);
        // Resizing runs after the panel is opened, so the recycler view can have a measured
        // height.
        resizePlaceSelectionView();

        if (optionFindRoute) {
            // Route finding is delayed so it starts after the panel has opened.
            optionFindRouteWithDelay();
        }
    }

    private void closeNavigationPlaceSelectionUI() {
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        if (navigationManager != null) {
            navigationManager.setPlaceSelectionOpenedStatus(false);
        }
    }

}
