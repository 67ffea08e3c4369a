/*
 * Drives a compass screen that turns sensor headings into magnetic and true-north readouts. When a
 * target or route is passed in, it also shows a needle and a deviation status toward a chosen
 * route point. onCreate reads the locations and route points from the intent, filters them into
 * routePoints, subscribes to the heading, field-strength and accuracy streams of
 * CompassSensorManager, and picks target or north mode. Each heading goes through
 * onMagneticHeading into formatHeading, assignMyHeadingValue and updateCompassView, which in
 * target mode calls updateTargetBearing. All results land in the shared viewState that the
 * composed UI reads, while location updates between onResume and onPause only refresh
 * currentLocation, on which the true-north and bearing math depend.
 */
package com.ne.services.android.navigation.testapp.activity.compass;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.GeomagneticField;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;

import androidx.lifecycle.Observer;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.compass.data.CompassData;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.remoteconfig.AccentColor;
import app.remoteconfig.GeneratedInjectActivity;
import org.maplibre.android.location.engine.LocationEngineRequest;
import app.remoteconfig.CalibrationContent;
import app.remoteconfig.CalibrationDialogActions;
import app.remoteconfig.CalibrationObserver;
import app.remoteconfig.CalibrationState;
import app.remoteconfig.LocationEngines;
import app.remoteconfig.CompassContent;
import app.remoteconfig.CompassListener;
import app.remoteconfig.CompassMode;
import app.remoteconfig.CompassObserver;
import app.remoteconfig.CompassSensorManager;
import app.remoteconfig.CompassState;
import app.remoteconfig.CompassViewModel;
import app.remoteconfig.ConfigLoader;
import app.remoteconfig.DialogBuilder;
import app.remoteconfig.Dispatcher;
import app.remoteconfig.LocationClient;
import app.remoteconfig.LocationResult2;
import app.remoteconfig.LocationResultCallback;
import app.remoteconfig.MapCallback;
import app.remoteconfig.NavigationAction2;
import app.remoteconfig.OkAction;
import androidx.activity.compose.ComponentActivityKt;
import app.remoteconfig.ReverseGeocodeTask;
import app.remoteconfig.StatusLevel;
import app.remoteconfig.ThemeHelper;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.ContextCompat;

@SuppressLint("NewApi")
@AndroidEntryPoint
public class CompassActivity extends GeneratedInjectActivity implements LocationResultCallback<LocationResult2>, CompassListener {

    /**
     * Rebuilt on every updateTargetBearing call from selectedCoordinate, so it always holds the
     * last target position used for a bearing.
     */
    public Location endLocation;

    /**
     * Static, so its value is shared by every instance; only onToggleNorthReference sets it, and
     * setNavigating(false) clears it.
     */
    public static boolean trueNorthEnabled = false;

    /**
     * Initialised in onCreate and used again in onBackPressed to run the exit action.
     */
    @Inject
    public Dispatcher vmAdsManager;

    // Data Members
    public Location targetLocation;
    /**
     * Set by onTargetSelected; while it is null, updateTargetBearing returns without drawing a
     * target needle.
     */
    public Coordinate selectedCoordinate;
    public LocationClient locationClient;
    /**
     * Starts from the intent and is replaced by each successful location update; while it is null,
     * true-north conversion is skipped and "-" is shown.
     */
    public Location currentLocation;
    /**
     * Filled once in onCreate; its indices match the placeNames and placeIcons lists given to
     * viewState, so an index from the UI selects the same point here.
     */
    public final ArrayList<RoutePointData> routePoints = new ArrayList<>();
    public DecimalFormat integerFormat;
    public DecimalFormat preciseFormat;
    public DecimalFormat oneDecimalFormat;
    /**
     * Chooses the reference used in target mode for both the heading needle and the target
     * bearing.
     */
    public boolean useMagneticNorth = false;
    /**
     * Shared with the calibration observers and the calibration dialog content;
     * showCalibrationDialog resets its status before each showing.
     */
    public final CalibrationState calibrationBuffer = new CalibrationState(5);
    public boolean sensorEnabled = true;

    /**
     * Single state holder read by the composed UI; every setter called on it in this class changes
     * what the screen shows.
     */
    public final CompassState viewState = new CompassState();

    /**
     * Set together with isNavigating in setNavigating; true means target mode, false means plain
     * north mode.
     */
    public boolean compassActive = false;
    public boolean isNavigating = false;

    public MapCallback calibrationDialog;
    public MapCallback calibrationSuccessDialog;
    public MapCallback infoDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // must apply theme style from here
        setTheme(Utils.getAppThemeStyleResourceId(this));

        // Placeholder for the three info rows until a reverse geocode result or the no-location
        // texts replace it.
        final String defaultNA = getResources().getString(R.string.Location_not_found);

        viewState.setFirstInfo(defaultNA);
        viewState.setSecondInfo(defaultNA);
        viewState.setThirdInfo(defaultNA);


        // Built first because the ConfigLoader wrapper passed to setContent below receives it.
        final Function2 composableContent = ComposableLambdaKt.composableLambdaInstance(-204197631, true, new CompassContent(viewState, this, 0, (byte) 0));

        // pick the dark or light look from the app theme setting, or from the system night mode in auto
        int theme = Utils.getTheme(this);
        final Configuration configuration = getResources().getConfiguration();
        final int nightModeFlags = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean darkTheme;

        // Theme value 0 follows the system night-mode flag; otherwise only 2 and 4 give a dark
        // look and every other value gives a light one.
        if (theme == 0) {
            darkTheme = nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
        } else {
            darkTheme = theme == 2 || theme == 4;
        }

        // apply theme
        ThemeHelper.apply(this, darkTheme);

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1304182864, true, new ConfigLoader(this, composableContent)));

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        vmAdsManager.init();

        // number formats for the headings
        integerFormat = new DecimalFormat("###");
        preciseFormat = new DecimalFormat("###.###");
        oneDecimalFormat = new DecimalFormat("0.0");

        // getting the intent data
        CompassData compassData = getIntent().getParcelableExtra("compass_data");
        ArrayList<RoutePointData> selectedRoutePoints = null;
        if (compassData != null) {
            currentLocation = compassData.getCurrentLocation();
            targetLocation = compassData.getTargetLocation();
            // Model points are converted by enum name; valueOf throws IllegalArgumentException if
            // a name has no match in the app enums.
            ArrayList<com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData> modelRoutePoints = compassData.getRoutePoints();
            if (modelRoutePoints != null && !modelRoutePoints.isEmpty()) {
                selectedRoutePoints = new ArrayList<>();
                for (com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData modelPoint : modelRoutePoints) {
                    String placeName = modelPoint.getPlaceName();
                    PlaceType placeType = RoutePointData.PlaceType.valueOf(modelPoint.getPlaceType().name());
                    PlaceCategory placeCategory = RoutePointData.PlaceCategory.valueOf(modelPoint.getPlaceCategory().name());
                    Coordinate modelCoordinate = modelPoint.getPlaceCoordinate();
                    RoutePointData appPoint = new RoutePointData(placeName, placeType, placeCategory);
                    double latitudeSelected = modelCoordinate.getLatitude();
                    double longitudeSelected = modelCoordinate.getLongitude();
                    // The coordinate is copied into a new Coordinate rather than reusing the model
                    // object.
                    appPoint.setPlaceCoordinate(new Coordinate(latitudeSelected, longitudeSelected));
                    selectedRoutePoints.add(appPoint);
                }
            }
        } else {
            // Fallback to existing extras
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                currentLocation = extras.getParcelable("currentLocation");
                targetLocation = extras.getParcelable("targetLocation");
                selectedRoutePoints = extras.getParcelableArrayList("selectedRoutePointsList");
            }
        }

        // A single target location wins over any route points, and a latitude of exactly 0.0
        // counts as no target; the provider string doubles as the place name, with the unknown
        // label as fallback.
        if (targetLocation != null && targetLocation.getLatitude() != 0.0) {
            String placeNameSelected = (targetLocation.getProvider() != null) ? targetLocation.getProvider() : getResources().getString(com.belrarix.auto.common.R.string.unknown_data);
            RoutePointData selectedPlace = new RoutePointData(placeNameSelected, PlaceType.PLACE_USER_SELECTED, PlaceCategory.PLACE_DESTINATION);
            double latitudeSelected = targetLocation.getLatitude();
            double longitudeSelected = targetLocation.getLongitude();
            Coordinate placeCoordinateSelected = new Coordinate(latitudeSelected, longitudeSelected);
            selectedPlace.setPlaceCoordinate(placeCoordinateSelected);
            routePoints.add(selectedPlace);
        } else if (selectedRoutePoints != null && !selectedRoutePoints.isEmpty()) {
            routePoints.addAll(selectedRoutePoints);

            // Keeps waypoints and non-empty source and destination points, and drops any other
            // category; for example [empty source, waypoint, destination] becomes [waypoint,
            // destination].
            ArrayList<RoutePointData> filteredRoutePoints = new ArrayList<>();

            for (int i = 0; i < routePoints.size(); i++) {
                RoutePointData curentRP = routePoints.get(i);
                switch (curentRP.getPlaceCategory()) {
                    case PLACE_SOURCE:
                    case PLACE_DESTINATION:
                        // continue here skips to the next loop iteration, so the empty point is
                        // never added.
                        if (curentRP.getPlaceType() == PlaceType.PLACE_EMPTY) continue;
                        filteredRoutePoints.add(curentRP);
                        break;
                    case PLACE_WAYPOINT:
                        filteredRoutePoints.add(curentRP);
                        break;
                }
            }
            routePoints.clear();
            routePoints.addAll(filteredRoutePoints);
        }

        // Without a current location the rows show the not-found text and dashes, since there is
        // nothing to geocode.
        if (currentLocation != null) {
            new ReverseGeocodeTask(this).execute(currentLocation.getLatitude(), currentLocation.getLongitude());
        } else {
            viewState.setFirstInfo(defaultNA);
            viewState.setSecondInfo("--");
            viewState.setThirdInfo("--");
        }

        // initialize the compass sensor
        CompassSensorManager.initialize(this);

        // Observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        CompassSensorManager.getHeading().observe(this, heading -> {
            onMagneticHeading(heading);
        });

        CompassSensorManager.getMagneticFieldStrength().observe(this, strength -> {
            AssignMagneticFieldValue(strength);
        });

        CompassSensorManager.getCompassAccuracyState().observe(this, status -> {
            viewState.setStatus(status);
        });

        // Without a magnetic sensor a non-cancelable alert is shown, whose OK action is OkAction;
        // setup still continues below.
        if (!CompassSensorManager.isMagneticSensorAvailable()) {
            new DialogBuilder(this)
                    .setIcon(R.drawable.omn_ic_explore, AccentColor.Red)
                    .setCancelable(false)
                    .setMessage(getResources().getString(R.string.text_Compass_Sensornotfound))
                    .setPositiveAction(new OkAction(this), getResources().getString(R.string.ok_label))
                    .show();
        }

        // Target mode needs either route points plus a current location, or a target with nonzero
        // latitude; onTargetMode checks the same condition in negated form.
        if ((routePoints != null && !routePoints.isEmpty() && currentLocation != null) || (targetLocation != null && targetLocation.getLatitude() != 0.0)) {
            setNavigating(true);

            ArrayList<String> placeNames = new ArrayList<>();
            ArrayList<Integer> placeIcons = new ArrayList<>();

            // Icons follow category: source and destination have their own icons, and waypoints
            // and anything else get the flag.
            for (RoutePointData place : routePoints) {
                placeNames.add(place.getPlaceName());

                if (place.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
                    placeIcons.add(R.drawable.omn_ic_my_location);
                } else if (place.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
                    placeIcons.add(R.drawable.omn_ic_location_on);
                } else {
                    placeIcons.add(R.drawable.omn_ic_flag);
                }
            }

            viewState.setPlaceNames(placeNames);
            viewState.setPlaceIcons(placeIcons);

            int selectedIndexValue = 0;

            // Scans backward for the last point that is not the user's own location, e.g. [your
            // location, waypoint, destination] selects index 2; if every point is the user's
            // location, index 0 stays.
            for (int i = routePoints.size() - 1; i >= 0; i--) {
                RoutePointData currentRoutePoint = routePoints.get(i);
                if (currentRoutePoint.getPlaceType() == RoutePointData.PlaceType.PLACE_YOUR_LOCATION)
                    continue;
                selectedIndexValue = i;
                break;
            }

            onTargetSelected(selectedIndexValue);

            // The analytics label records whether the screen opened in target or magnetic mode.
            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Compass", "Compass Target", null);

            AnalyticsHelper.getInstance().logEvent("map_action", bundle);
        } else {
            setNavigating(false);

            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Compass", "Compass Magnetic", null);

            AnalyticsHelper.getInstance().logEvent("map_action", bundle);
        }

        // Created last; onResume and onPause rely on this client being present.
        locationClient = LocationEngines.createLocationClient(getApplication());
    }

    //noinspection deprecation
    public final void onMagneticHeading(Float heading) {
        // Null, NaN and infinite readings are dropped, so formatting and needle updates only see
        // finite angles.
        if (heading == null || heading.isNaN() || heading.isInfinite()) return;

        // The screen rotation is subtracted so the heading is relative to how the device is held.
        Display display = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? getDisplay() : getWindowManager().getDefaultDisplay();
        int disp = display != null ? display.getRotation() : Surface.ROTATION_0;
        float offset = switch (disp) {
            case Surface.ROTATION_90 -> 90f;
            case Surface.ROTATION_180 -> 180f;
            case Surface.ROTATION_270 -> 270f;
            default -> 0f;
        };

        // The double modulo keeps the result in [0, 360) even for negatives: heading 30 at
        // ROTATION_90 gives (30 - 90) % 360 = -60, then +360 = 300.
        float magneticHeading = ((heading - offset) % 360f + 360f) % 360f;
        float tNorth = 0.0f;
        float headingToRotate = 0.0f;

        // Without a location both true-north values stay 0.
        if (currentLocation != null) {
            headingToRotate = getTrueNorthDegree(magneticHeading);
            tNorth = calculateTrueNorth(headingToRotate);
        }

        String tArrow = formatHeading(tNorth);
        // The magnetic text is shown as 360 minus the heading, so a heading of 300 reads "60° NE".
        String mArrow = formatHeading(360 - magneticHeading);

        assignMyHeadingValue(mArrow, tArrow);

        updateCompassView(mArrow, tArrow, headingToRotate, tNorth, magneticHeading);
    }


    @Override
    public void onPause() {
        // Pausing stops both the sensor listener and location updates; onStop and onDestroy repeat
        // only the sensor removal.
        super.onPause();
        CompassSensorManager.removeListener(CompassMode.COMPASS_SCREEN);
        locationClient.removeLocationUpdates(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        CompassSensorManager.removeListener(CompassMode.COMPASS_SCREEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CompassSensorManager.removeListener(CompassMode.COMPASS_SCREEN);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is re-added on every resume, balancing the removal in onPause.
        CompassSensorManager.addListener(CompassMode.COMPASS_SCREEN);

        // Updates are requested only if fine or coarse permission is granted, every 1000 ms and at
        // most every 500 ms; without permission currentLocation keeps its intent value.
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationEngineRequest.Builder builder = new LocationEngineRequest.Builder(1000L);
            builder.setFastestInterval(500L);
            locationClient.requestLocationUpdates(builder.build(), this, null);
        }
    }

    /**
     * Subtracts the magnetic declination for the current position and time, so currentLocation
     * must be non-null; the result can leave [0, 360), e.g. 5 - 10 = -5.
     */
    public float getTrueNorthDegree(float degree) {
        GeomagneticField geomagneticField = new GeomagneticField(
                Double.valueOf(currentLocation.getLatitude()).floatValue(),
                Double.valueOf(currentLocation.getLongitude()).floatValue(),
                Double.valueOf(currentLocation.getAltitude()).floatValue(),
                System.currentTimeMillis()
        );
        degree -= geomagneticField.getDeclination();
        return degree;
    }

    /**
     * Mirrors the angle: -5 gives 5, 100 gives 260, and 370 gives 360 - 370 = -10, which then
     * becomes 350.
     */
    public float calculateTrueNorth(float tNorth) {
        if (tNorth < 0) {
            tNorth = Math.abs(tNorth);
        } else {
            tNorth = 360 - tNorth;
            if (tNorth < 0) {
                tNorth = 360 + tNorth;
            }
        }
        return tNorth;
    }

    /**
     * Switches between target and north mode; leaving target mode also resets the true-north
     * toggle in both the field and viewState.
     */
    public final void setNavigating(boolean isActive) {
        if (isActive) {
            compassActive = true;
            isNavigating = true;
            viewState.setMagneticNorth(useMagneticNorth);
        } else {
            compassActive = false;
            isNavigating = false;
            trueNorthEnabled = false;
            viewState.setTrueNorthToggle(false);
        }
        viewState.setNavigating(isActive);
    }

    @Override
    public void onMagneticNorthSelected() {
        useMagneticNorth = true;
        viewState.setMagneticNorth(true);
    }

    @Override
    public void onTrueNorthSelected() {
        useMagneticNorth = false;
        viewState.setMagneticNorth(false);
    }

    @Override
    public void onToggleNorthReference() {
        // Acts only in north mode; switching true north on needs a current location, otherwise an
        // alert is shown and the toggle stays off.
        if (!compassActive) {
            if (trueNorthEnabled) {
                trueNorthEnabled = false;
            } else if (currentLocation != null) {
                trueNorthEnabled = true;
            } else {
                // Show dialog that True North needs location
                AlertDialogManager.simpleAlertDialog(this,
                        getResources().getString(R.string.true_north_location_unavailable),
                        false);
            }
            viewState.setTrueNorthToggle(trueNorthEnabled);
        }
    }

    @Override
    public void onTargetMode() {
        // Uses the negation of onCreate's target-mode condition, so the hint dialog appears
        // exactly when target mode has no target.
        if ((routePoints == null || routePoints.isEmpty() || currentLocation == null) && (targetLocation == null || targetLocation.getLatitude() == 0.0)) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setIcon(R.drawable.omn_ic_near_me, AccentColor.Orange);
            builder.setCancelable(false);
            builder.setMessage(getResources().getString(R.string.target_compass_message));
            builder.setPositiveAction(null, getResources().getString(R.string.ok_label));
            builder.show();
        } else {
            setNavigating(true);
        }
    }

    @Override
    public void onNorthMode() {
        setNavigating(false);
    }

    /**
     * Show calibration dialog (reusable)
     */
    public final void showCalibrationDialog() {
        // Each call attaches three new observers bound to this activity; all three are handed to
        // the dismiss action.
        calibrationBuffer.setStatus(StatusLevel.Normal);

        Observer<StatusLevel> textObserver = new CalibrationObserver(calibrationBuffer, 1);
        CompassSensorManager.getCalibrationText().observe(this, textObserver);

        Observer<Float> accuracyObserver = new CalibrationObserver(calibrationBuffer, 2);
        CompassSensorManager.getCalibrationAccuracyText().observe(this, accuracyObserver);

        Observer<Integer> iconObserver = new CompassObserver(this, 3);
        CompassSensorManager.getCompassAccuracyState().observe(this, iconObserver);

        Function0<Unit> onDismiss = new CalibrationDialogActions(textObserver, accuracyObserver, iconObserver);

        calibrationDialog = new DialogBuilder(this)
                .setIcon(R.drawable.omn_ic_compass_calibration, AccentColor.Red)
                .setTitle(getString(R.string.calibration_title))
                .setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1910695218, true, new CalibrationContent(calibrationBuffer)))
                .setPositiveAction(null, getString(R.string.text_AlertOption_done))
                .setOnDismissListener(onDismiss)
                .show();
    }

    @Override
    public void onRecalibrate() {
        showCalibrationDialog();
    }

    @Override
    public void onTargetSelected(int index) {
        // Indices outside routePoints are ignored, leaving the previous selection in place.
        if (index < 0 || index >= routePoints.size()) return;

        viewState.setSelectedIndex(index);
        RoutePointData selected = routePoints.get(index);

        selectedCoordinate = selected.getPlaceCoordinate();

        // Starts a reverse geocode of the selected point, as onCreate does for the current
        // location.
        new ReverseGeocodeTask(this).execute(selectedCoordinate.getLatitude(), selectedCoordinate.getLongitude());
    }

    public final void updateTargetBearing(float trueHeading) {
        // Draws nothing in north mode or before a location and a target are both known.
        if (!compassActive || currentLocation == null || selectedCoordinate == null) return;

        GeomagneticField geomagneticField = new GeomagneticField(
                Double.valueOf(currentLocation.getLatitude()).floatValue(),
                Double.valueOf(currentLocation.getLongitude()).floatValue(),
                Double.valueOf(currentLocation.getAltitude()).floatValue(),
                System.currentTimeMillis()
        );

        Location startingPoint = new Location("starting point");
        startingPoint.setLatitude(currentLocation.getLatitude());
        startingPoint.setLongitude(currentLocation.getLongitude());

        endLocation = new Location("ending point");
        endLocation.setLatitude(selectedCoordinate.getLatitude());
        endLocation.setLongitude(selectedCoordinate.getLongitude());

        // Location.bearingTo returns degrees east of true north in the range -180 to 180.
        float targetBearing = startingPoint.bearingTo(endLocation);

        // In magnetic mode the declination is subtracted so the bearing matches the magnetic
        // heading passed in; negative results are then wrapped into 0 to 360.
        if (useMagneticNorth) targetBearing -= geomagneticField.getDeclination();
        if (targetBearing < 0) targetBearing = targetBearing + 360;

        // Angle is the clockwise turn from the heading to the target: bearing 10 and heading 350
        // give diff -340 and angle 20.
        float diff = targetBearing - trueHeading;
        float angle = (diff < 0) ? (360 + diff) : diff;

        // deviation measured the shorter way round the circle
        float offTarget = Math.abs(diff);
        // The deviation uses the shorter arc, so the same example gives 340, then 360 - 340 = 20,
        // which is Warning.
        if (offTarget > 180) offTarget = 360 - offTarget;

        // Within 5 degrees is Good, within 90 is Warning, and anything larger is Danger.
        if (offTarget <= 5) {
            viewState.setTargetStatus(StatusLevel.Good);
        } else if (offTarget <= 90) {
            viewState.setTargetStatus(StatusLevel.Warning);
        } else {
            viewState.setTargetStatus(StatusLevel.Danger);
        }

        viewState.getTargetNeedle().update(angle);

        // Heading plus angle gives back the bearing, possibly over 360, e.g. 350 + 20 = 370, which
        // AssignTargetHeadingValue reduces once to 10.
        AssignTargetHeadingValue(trueHeading + angle);
    }

    public void assignMyHeadingValue(String mArrow, String tArrow) {
        // The true heading is only meaningful with a location, so "-" is shown otherwise.
        if (currentLocation != null) {
            viewState.setTrueHeading(tArrow);
        } else {
            viewState.setTrueHeading("-");
        }
        viewState.setHeading(mArrow);
    }

    public void AssignTargetHeadingValue(float targetHeading) {
        float target = (targetHeading > 360) ? targetHeading - 360 : targetHeading;
        viewState.setTargetHeading(formatHeading(target));
    }

    public void AssignMagneticFieldValue(float strength) {
        // Strength is truncated for display, e.g. 45.8 gives "45 μT"; the bands are below 15
        // Danger, 15 to 30 Warning, 30 to 70 Normal, 70 to 90 Warning, and 90 or more Danger.
        viewState.setMagneticFieldText(((int) strength) + " \u03bcT");
        if (strength >= 90) {
            viewState.setMagneticLevel(StatusLevel.Danger);
        } else if (strength >= 70) {
            viewState.setMagneticLevel(StatusLevel.Warning);
        } else if (strength >= 30) {
            viewState.setMagneticLevel(StatusLevel.Normal);
        } else if (strength >= 15) {
            viewState.setMagneticLevel(StatusLevel.Warning);
        } else {
            viewState.setMagneticLevel(StatusLevel.Danger);
        }
    }

    public final String formatHeading(float float_val) {
        // Normalises into [0, 360), then picks one of eight 45-degree sectors centred on the
        // compass points, with N spanning 337.5 through 22.5; for example 30.4 gives "30° NE".
        float angle_val = (float) ((float_val % 360 + 360) % 360);
        String answer;

        if ((angle_val >= 337.5 && angle_val <= 360) || (angle_val >= 0 && angle_val < 22.5)) {
            answer = integerFormat.format(angle_val) + "° N";
        } else if (angle_val >= 22.5 && angle_val < 67.5) {
            answer = integerFormat.format(angle_val) + "° NE";
        } else if (angle_val >= 67.5 && angle_val < 112.5) {
            answer = integerFormat.format(angle_val) + "° E";
        } else if (angle_val >= 112.5 && angle_val < 157.5) {
            answer = integerFormat.format(angle_val) + "° SE";
        } else if (angle_val >= 157.5 && angle_val < 202.5) {
            answer = integerFormat.format(angle_val) + "° S";
        } else if (angle_val >= 202.5 && angle_val < 247.5) {
            answer = integerFormat.format(angle_val) + "° SW";
        } else if (angle_val >= 247.5 && angle_val < 292.5) {
            answer = integerFormat.format(angle_val) + "° W";
        } else if (angle_val >= 292.5 && angle_val < 337.5) {
            answer = integerFormat.format(angle_val) + "° NW";
        } else {
            // Reached when no range matches, such as for NaN.
            answer = "? N";
        }
        return answer;
    }

    public void updateCompassView(String mArrow, String tArrow, float headToTN, float tNorth, float headingToM) {
        // North mode shows value and direction text and moves the needle per the true-north
        // toggle; target mode only moves the needle and passes a heading in the target's reference
        // to updateTargetBearing.
        if (!compassActive) {
            if (trueNorthEnabled) {
                // The formatted text is split at its single space, so "30° NE" yields "30°" and
                // "NE".
                viewState.setHeadingValue(tArrow.split(" ")[0]);
                viewState.setHeadingDirection(tArrow.split(" ")[1]);
                viewState.getHeadingNeedle().update(headToTN);
            } else {
                viewState.setHeadingValue(mArrow.split(" ")[0]);
                viewState.setHeadingDirection(mArrow.split(" ")[1]);
                viewState.getHeadingNeedle().update(headingToM);
            }
        } else {
            if (!useMagneticNorth) {
                viewState.getHeadingNeedle().update(headToTN);
                updateTargetBearing(tNorth);
            } else {
                viewState.getHeadingNeedle().update(headingToM);
                // Undoes the mirroring applied to the magnetic text, passing the plain magnetic
                // heading as the reference.
                updateTargetBearing(360 - headingToM);
            }
        }
    }

    /**
     * Dialog after a successful calibration
     */
    public void wellCalibrateAlertDialog() {
        calibrationSuccessDialog = new DialogBuilder(this)
                .setIcon(R.drawable.omn_ic_check_circle, AccentColor.Green)
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.calibration_success_text))
                .setPositiveAction(null, getResources().getString(R.string.ok_label))
                .show();
    }

    @Override
    public void onSuccess(LocationResult2 lists) {
        // Only stores the location; the next heading update uses it for true north and the target
        // bearing.
        currentLocation = lists.getLocation();
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onBackPressed() {
        // finish runs only inside the callback handed to dispatch, so the screen closes when
        // dispatch invokes it.
        vmAdsManager.dispatch(this, NavigationAction2.EXIT_APP_COMPASS, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBack() {
        // Sends UI back requests through the same exit path as the system back button.
        onBackPressed();
    }
}
