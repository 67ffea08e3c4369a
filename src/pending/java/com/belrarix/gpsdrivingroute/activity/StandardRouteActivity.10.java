package com.belrarix.gpsdrivingroute.activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.github.clans.fab.FloatingActionMenu;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKCalloutView;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKPolyline;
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
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.sdktools.trackablepoi.VMTrackablePOI;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.asynctask.GetRouteTrackablePOIsAsyncTask;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.CompassUtil;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerManager;
import java.util.List;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener,
        SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener, SKMapActionListener,
        SKPOIListener, SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener,
        SKMapSurfaceCreatedListener, SKMapScreenshotListener, SKMapInternationalisationListener,
        VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    private LinearLayout navPlaceSelectionUI;
    private Toolbar mToolbar;
    private ActionBar actionBar;
    private Menu actionBarMenu;
    private SKToolsNavigationManager navigationManager;
    private boolean skToolsRouteCalculated;
    private boolean skToolsNavigationInProgress;
    private boolean isClearRouteAndReset;
    private SKCalloutView mapPopup;
    private SKMapSurfaceView mapView;
    private boolean isRouteForTaxiPickup;
    private boolean isRouteForTaxiDrop;
    public MapState currentMapState, previousMapState;
    private long lastTimeWhenReceivedGpsSignal;
    private int lastExactScreenOrientation = -1;
    private int lastExactScreenOrientationForMap = -1;
    public boolean isFromSavedRoute = false;
    GetRouteTrackablePOIsAsyncTask mRoutePOIsAsyncTask;

    FloatingActionMenu mapQuickActionMenuFABButton;
    FloatingActionMenu fabDownMenuButton;
    VMToolsTripTrackerManager tripTrackingManager;
    ImageView ivMagneticCompass;
    TextView speedTextView;
    ImageView iv_POI_list;
    Dialog dialogExitAlert;

    boolean is_accelerometer_magnet_value_received;
    boolean is_accelerometer_value_received;
    boolean is_magnetic_value_received;
    boolean is_orientation_value_received;
    boolean is_report_new_heading_to_map;
    float[] m_I;
    float[] m_R;
    float[] m_accelerometer_sensor_values;
    private float m_azimuth;
    private float m_device_angle;
    float[] m_magnetic_sensor_values;
    float[] m_orientation;
    float[] m_orientation_sensor_values;
    private float m_rotate_angle;

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                is_magnetic_value_received = true;
                System.arraycopy(event.values, 0, m_magnetic_sensor_values, 0, 3);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                is_accelerometer_value_received = true;
                System.arraycopy(event.values, 0, m_accelerometer_sensor_values, 0, 3);
                break;

            case Sensor.TYPE_ORIENTATION:
                is_orientation_value_received = true;
                System.arraycopy(event.values, 0, m_orientation_sensor_values, 0, 3);
                break;
        }
        // Sensor handling is throttled: the heading work below runs only if more than 30 ms have
        // passed since the last processed pass, and the timestamp is reset at the end of each
        // processed pass.
        if ((System.currentTimeMillis() - lastTimeWhenReceivedGpsSignal) > 30) {
            if (!is_accelerometer_magnet_value_received)
                if (is_accelerometer_value_received && is_magnetic_value_received) {
                    is_accelerometer_magnet_value_received = true;
                }
            float heading = 0;
            float previous_device_angle = m_device_angle;
            boolean rotation_available = false;
            if (m_accelerometer_sensor_values != null && m_magnetic_sensor_values != null
                    && SensorManager.getRotationMatrix(m_R, m_I, m_accelerometer_sensor_values,
                    m_magnetic_sensor_values)) {
                SensorManager.getOrientation(m_R, m_orientation);
                m_azimuth = m_orientation[0]; // orientation contains: azimuth, pitch and roll
                m_device_angle = CompassUtil.RadToDeg(m_azimuth);
                // Azimuth is negated here and negated again for heading. If azimuth is 45°, the
                // device angle becomes -45 and normalizes to 315, while the heading becomes 45.
                m_device_angle = -m_device_angle;
                heading = CompassUtil.NormalizeRange(-m_device_angle, 360);
                m_device_angle = CompassUtil.NormalizeRange(m_device_angle, 360);
                // The compass image is offset by the screen rotation. For example, a device angle
                // of 200 in landscape gives 200 + 270 = 470, which becomes 110 after one
                // subtraction of 360.
                float compass_angle = (m_device_angle + rotateMagneticCompass());
                // A single subtraction is enough, because both terms are below 360 after
                // normalization and rotateMagneticCompass, so the sum is below 720. A sum of
                // exactly 360 is left as 360.
                if (compass_angle > 360) {
                    compass_angle = compass_angle - 360;
                }
                ivMagneticCompass.setRotation(compass_angle);
                rotation_available = true;
            }
            // If the device angle was 0 before and is still 0 after this pass, the rotation-matrix
            // result is treated as unusable. This also covers the case where getRotationMatrix
            // failed and m_device_angle stayed 0.
            if (previous_device_angle == 0 && m_device_angle == 0) {
                rotation_available = false;
            }
            // fall back to the orientation sensor when no usable rotation matrix value exists
            if (!rotation_available) {
                if (is_orientation_value_received) {
                    // The fallback uses the orientation sensor's azimuth in degrees, negated for
                    // the compass image. The map heading then uses the un-negated value,
                    // normalized.
                    float heading_report = -m_orientation_sensor_values[0];
                    heading_report = CompassUtil.NormalizeRange(heading_report, 360);
                    heading_report = (heading_report + rotateMagneticCompass());
                    if (heading_report > 360) {
                        heading_report = heading_report - 360;
                    }
                    ivMagneticCompass.setRotation(heading_report);
                    heading = m_orientation_sensor_values[0];
                    heading = CompassUtil.NormalizeRange(heading, 360);
                }
            }
            // A heading of exactly 0 is never reported to the map, so true north is skipped along
            // with the "no data" case. Reporting is switched on only after a route calculation
            // completes, and switched off again when navigation ends.
            if (is_report_new_heading_to_map && heading != 0) {
                applySmoothAlgorithm(heading);
                int exactScreenOrientation = DemoUtils.getExactScreenOrientation(this);
                // The map is told about a new screen orientation only when it differs from the
                // last one reported, which avoids repeated calls on every sensor event. This uses
                // a separate cache from rotateMagneticCompass so that the two updates stay
                // independent.
                if (lastExactScreenOrientation != exactScreenOrientation) {
                    lastExactScreenOrientation = exactScreenOrientation;
                    switch (lastExactScreenOrientation) {
                        case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                            mapView.reportNewDeviceOrientation(SKMapSurfaceView.SKOrientationType.PORTRAIT);
                            break;
                        case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                            mapView.reportNewDeviceOrientation(SKMapSurfaceView.SKOrientationType.PORTRAIT_UPSIDEDOWN);
                            break;
                        case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                            mapView.reportNewDeviceOrientation(SKMapSurfaceView.SKOrientationType.LANDSCAPE_RIGHT);
                            break;
                        case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                            mapView.reportNewDeviceOrientation(SKMapSurfaceView.SKOrientationType.LANDSCAPE_LEFT);
                            break;
                    }
                }
                // The map always receives a non-negative heading. A negative value is flipped in
                // sign rather than wrapped, so -30 is sent as 30, not 330.
                if (heading < 0) {
                    mapView.reportNewHeading(-heading);
                } else
                    mapView.reportNewHeading(heading);
            }
            lastTimeWhenReceivedGpsSignal = System.currentTimeMillis();
        }
    }

    /**
     * Returns the compass offset in degrees for the current screen orientation: reverse portrait
     * 180, landscape 270, reverse landscape 90, otherwise 0. The value is recomputed only when the
     * orientation changes; otherwise the cached m_rotate_angle is returned.
     */
    private float rotateMagneticCompass() {
        int exactScreenOrientation = DemoUtils.getExactScreenOrientation(this);
        if (lastExactScreenOrientationForMap != exactScreenOrientation) {
            lastExactScreenOrientationForMap = exactScreenOrientation;
            switch (lastExactScreenOrientationForMap) {
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    m_rotate_angle = 180;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    m_rotate_angle = 270;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    m_rotate_angle = 90;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                default:
                    m_rotate_angle = 0;
                    break;
            }
        }
        return m_rotate_angle;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only one orientation handler runs, in priority order: active navigation first, then the
        // exit dialog (dismissed and rebuilt for the new layout), then the trip-tracking screens.
        // The quick-action menu is closed in every case.
        if (navigationManager != null && skToolsNavigationInProgress) {
            navigationManager.notifyOrientationChanged();
        } else if (dialogExitAlert != null && dialogExitAlert.isShowing()) {
            dialogExitAlert.dismiss();
            dialogAppExitRateUs();
        } else if (currentMapState == MapState.MAP_TRIP_TRACKING ||
                currentMapState == MapState.MAP_PRE_TRIP_TRACKING ||
                currentMapState == MapState.MAP_TRIP_REVIEW) {
            if (tripTrackingManager != null)
                tripTrackingManager.notifyOrientationChanged();
        }
        if (mapQuickActionMenuFABButton.isShown()) {
            mapQuickActionMenuFABButton.close(false);
        }
    }

    @Override
    public void onNavigationStarted() {
        mapPopup.hide();
        mapQuickActionMenuFABButton.close(false);
        fabDownMenuButton.close(false);
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        // The in-progress flag and the NAVIGATION state are set here. onTripDrawPoints checks this
        // state and ignores trip polylines while navigating.
        skToolsNavigationInProgress = true;
        currentMapState = MapState.MAP_NAVIGATION;
        AnimationHelper.animateTranslateVerticalClose(mToolbar, true);
        AnimationHelper.animateTranslateHorizontalClose(speedTextView, false);
        AnimationHelper.animateTranslateHorizontalClose(iv_POI_list, true);
    }

    @Override
    public void onNavigationEnded() {
        // All route and navigation flags are cleared before the map is redrawn, and heading
        // updates to the map are stopped until the next route calculation completes.
        skToolsRouteCalculated = false;
        skToolsNavigationInProgress = false;
        is_report_new_heading_to_map = false;
        isClearRouteAndReset = false;
        redrawMap();
        increaseReviewPoint(2);
        AnimationHelper.animateTranslateVerticalOpen(mToolbar);
        checkTaxiRouteOpenedType();
    }

    @Override
    public void onDestinationReached() {
        // Pickup and drop are mutually exclusive here. Reaching the drop point also clears the
        // pickup-reached flag.
        if (isRouteForTaxiPickup) {
            Preferences.saveTaxiDriverPickupReached(this, true);
        } else if (isRouteForTaxiDrop) {
            Preferences.saveTaxiDriverPickupReached(this, false);
            Preferences.saveTaxiDriverDropReached(this, true);
        }
        checkTaxiRouteOpenedType();
    }

    @Override
    public void onTaxiRouteClear() {
        checkTaxiRouteOpenedType();
    }

    @Override
    public void onRouteCalculationStarted() {
        skToolsRouteCalculated = true;
        currentMapState = MapState.MAP_SELECT_ALTERNATIVE;
        setActionBarItem();
    }

    @Override
    public void onRouteCalculationCompleted() {
        skToolsRouteCalculated = true;
        is_report_new_heading_to_map = true;
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
        navigationManager.setSaveRouteViewStatus(isFromSavedRoute);
        // The saved-route flag applies to a single calculation only. It is passed to the
        // navigation manager and then reset.
        isFromSavedRoute = false;
    }

    @Override
    public void onGetRoutePOIs(int routeID) {
        // Any earlier POI request is cancelled before a new one starts, so only the latest route's
        // POIs are drawn. Analytics are sent only when there was no previous task or the previous
        // one had finished. Cancelling a request that is still running does not log a new one.
        removeRoutePOIsAnnotation();
        if (mRoutePOIsAsyncTask != null) {
            if (mRoutePOIsAsyncTask.getStatus() == AsyncTask.Status.FINISHED) {
                sendAnalytics("Trackable POI Actions", "POI request", "POI data request initiated");
            }
            mRoutePOIsAsyncTask.cancel(true);
        } else {
            sendAnalytics("Trackable POI Actions", "POI request", "POI data request initiated");
        }
        mRoutePOIsAsyncTask = new GetRouteTrackablePOIsAsyncTask(this);
        mRoutePOIsAsyncTask.execute(routeID);
    }

    @Override
    public void onDrawTrackableRoutePOIs(List<VMTrackablePOI> vmTrackablePOIList) {
        drawRoutePOIsAnnotation(vmTrackablePOIList);
    }

    @Override
    public void onRemoveTrackableRoutePOIs() {
        removeRoutePOIsAnnotation();
    }

    @Override
    public void onRouteCalculationCanceled() {
        skToolsRouteCalculated = false;
        skToolsNavigationInProgress = false;
        // Calculation state is always cleared, but the map is redrawn only when the cancellation
        // came from a clear-and-reset request. That flag is consumed here.
        if (isClearRouteAndReset) {
            isClearRouteAndReset = false;
            redrawMap();
            increaseReviewPoint(1);
        }
    }

    @Override
    public void onViewChanged(int viewType) {
        // View types 1 to 4 come from the navigation UI. Any other value is ignored.
        switch (viewType) {
            case 1:
                closeNavigationPlaceSelectionUI();
                break;
            case 2:
                callCompassActivity();
                sendAnalytics("Compass Event", "Compass Opened", "Compass navigation button");
                break;
            case 3:
                AnimationHelper.animateTranslateVerticalOpen(mToolbar);

                break;

            case 4:
                AnimationHelper.animateTranslateVerticalClose(mToolbar, true);
                break;
        }
    }

    @Override
    public void onNavigationLogEvents(String category, String action, String label) {
        sendAnalytics(category, action, label);
    }

    @Override
    public void onSaveRouteCall() {
        dialogShowSaveRoute();
    }

    @Override
    public void onEnableDeepLinkRouting(String source, String[] locations) {
        if (source != null && source.equals("from_careerassist")) {
            assignCADeepLinkLocations(locations);
        } else if (source != null && (source.equals("from_drivingroutefinder")
                || source.equals("from_gpsdrivingdirection") || source.equals("from_gpstools"))) {
            // A five-element location array is read as the older link format. Any other length
            // uses only the element at index 1, so the array must have at least two entries.
            if (locations.length == 5) {
                assignDRFDeepLinkLocationsOldFormat(locations);
            } else {
                assignDRFDeepLinkLocations(locations[1], source);
            }
        }
    }

    @Override
    public void onPreTripTrackingStarted() {
        lockToolBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        currentMapState = MapState.MAP_PRE_TRIP_TRACKING;
        setActionBarItem();
        sendAnalytics("Trip Tracker", "Pre trip tracker screen", "Pre Trip tracker screen Shown");
    }

    @Override
    public void onTripTrackingStarted() {
        lockToolBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        currentMapState = MapState.MAP_TRIP_TRACKING;
        setActionBarItem();
        sendAnalytics("Trip Tracker", "Trip tracker screen", "Trip tracker screen Shown");
    }

    @Override
    public void onTripReviewStarted() {
        redrawMap();
        // After review, the state always returns to MAP_NORMAL, whatever state came before
        // tracking started.
        previousMapState = MapState.MAP_NORMAL;
        lockToolBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        currentMapState = MapState.MAP_TRIP_REVIEW;
        clearAnnotationFromMap();
        setActionBarItem();
        // The compass views are hidden during trip review and shown again in onTripTrackingClosed.
        // Both places only do this when mapView exists.
        if (mapView != null) {
            mapView.getMapSettings().setCompassShown(false);
            ivMagneticCompass.setVisibility(View.GONE);
            findViewById(R.id.view_magnetic_compass).setVisibility(View.GONE);
        }
        iv_POI_list.setVisibility(View.GONE);
        sendAnalytics("Trip Tracker", "Trip review screen", "Trip review screen Shown");
    }

    @Override
    public void onTripDrawPoints(SKPolyline polyLine) {
        // While navigating, trip polylines are not drawn, so the navigation overlays are not
        // cleared.
        if (currentMapState == MapState.MAP_NAVIGATION)
            return;
        mapView.clearAllOverlays();
        mapView.addPolyline(polyLine);
    }

    @Override
    public void onTripDrawAnnotation(SKCoordinate start, SKCoordinate end,
                                     SKCoordinate point, double maxSpeed) {
        clearTripTrackerAnnotation();
        // The start and end markers carry a speed of 0. Only the max-speed marker shows a real
        // value.
        drawTripTrackerAnnotation(start, "Starting Place", 0.00);
        drawTripTrackerAnnotation(end, "Ending Place", 0.00);
        drawTripTrackerAnnotation(point, "Max Speed", maxSpeed);
    }

    @Override
    public void onTripDrawSelectedPoints(SKCoordinate point, double speed) {
        hideMapMarkerPopUp();
        zoomToPosition(point);
        drawTripTrackerAnnotation(point, "Speed", speed);
        sendAnalytics("Trip Tracker", "Trip review screen", "Selected point shown map");
    }

    @Override
    public void onTripTrackingClosed() {
        clearTripTrackerAnnotation();
        mapView.clearAllOverlays();
        unlockToolBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        if (currentMapState == MapState.MAP_TRIP_REVIEW) {
            redrawMap();
            if (mapView != null) {
                mapView.getMapSettings().setCompassShown(true);
                ivMagneticCompass.setVisibility(View.VISIBLE);
                findViewById(R.id.view_magnetic_compass).setVisibility(View.VISIBLE);
            }
            iv_POI_list.setVisibility(View.VISIBLE);
        }
        // The previous state is restored last, after the review-specific cleanup that depends on
        // the current state being MAP_TRIP_REVIEW.
        currentMapState = previousMapState;
        setActionBarItem();
    }

    @Override
    public void onTripTrackingPaused() {
        // This requires the action bar menu to be inflated already and to contain the pause/resume
        // item.
        MenuItem menuItem = actionBarMenu.findItem(R.id.action_PauseResumeTracking);
        menuItem.setIcon(R.drawable.ic_play_white_24dp);
        menuItem.setTitle(getResources().getString(R.string.action_resumeTracking));
        sendAnalytics("Trip Tracker", "Trip tracker screen", "Trip paused");
    }

    @Override
    public void onTripTrackingResumed() {
        MenuItem menuItem = actionBarMenu.findItem(R.id.action_PauseResumeTracking);
        menuItem.setIcon(R.drawable.ic_pause_white_24dp);
        menuItem.setTitle(getResources().getString(R.string.action_pauseTracking));
        sendAnalytics("Trip Tracker", "Trip tracker screen", "Trip resumed");
    }

    /**
     * These are the screen modes the activity switches between. The trip states and MAP_NAVIGATION
     * control how orientation changes and trip drawing are handled.
     */
    private enum MapState {
        MAP_NORMAL, MAP_CHOOSE_LOCATION, MAP_SELECT_ALTERNATIVE, MAP_FULL_INSTRUCTION,
        MAP_NAVIGATION, MAP_HEAT_MAP, MAP_PRE_TRIP_TRACKING, MAP_TRIP_TRACKING, MAP_TRIP_REVIEW
    }
}
