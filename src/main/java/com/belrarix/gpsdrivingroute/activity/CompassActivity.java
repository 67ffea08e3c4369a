/*
 * Shows a compass screen that turns an outer ring toward magnetic north and, in target mode, turns
 * a needle toward a route point picked from a spinner. Accelerometer and magnetometer readings are
 * combined into a rotation matrix to get the heading, and the orientation sensor is the fallback
 * when that fails. Position updates from SKCurrentPositionProvider, or a position copied from
 * StandardRouteActivity at start, drive the coordinate and address text, the altitude, the
 * distance and the target bearing. onResume starts location and sensor listening and
 * onPause/onStop stop it; boolean flags make repeated start or stop calls do nothing. A
 * calibration dialog, once opened, mirrors the sensor accuracy states and the magnetic field
 * strength as they arrive.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKCurrentPositionProvider;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.positioner.SKPositionerManager;
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.sdktools.onebox.utils.SKToolsUtils;
import com.zentatec.ngx.search.SKSearchResult;
import com.zentatec.ngx.util.SKDistanceUnitType;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.CompassCustomSpinnerAdapter;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.util.CompassUtil;
import com.belrarix.gpsdrivingroute.util.DemoUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Acts as its own SensorEventListener and SKCurrentPositionListener, so the sensor and position
 * callbacks below write straight into the shared fields and views declared here.
 */
public class CompassActivity extends AppCompatActivity implements SensorEventListener, SKCurrentPositionListener {

    ImageView outerLayerCompass, needleCompass, compassInfo, magneticCalibrateImageView, placeDetailsYourLocationImageView,
            placeDetailsTargetLocationImageView;
    /**
     * Mode tabs; chooseView marks exactly one of them selected so the layout can show which
     * compass mode is active.
     */
    View compassSelectorNorth, compassSelectorTarget;
    TextView myHeadingTextView, targetHeadingTextView, magneticFieldTextView, placeDetailsTextView,
            distanceTextView, altitudeTextView, yourLocationTextView, mLabelToTextView;
    Spinner routePointsSpinner;
    /**
     * The route point last picked in the spinner; its coordinate is copied into
     * targetLocationCoordinate, which is what the rest of the code reads.
     */
    RoutePointData selectedCompassTarget;
    /**
     * Rebuilt from targetLocationCoordinate on every rotateTargetCompass call rather than kept in
     * sync elsewhere.
     */
    Location targetLocation;
    RelativeLayout compassMiddleHud;
    int dScreenSizeWidth, dScreenSizeHeight;

    /**
     * is_sensor_on and is_location_requested guard register/unregister and request/stop so
     * lifecycle methods can call them repeatedly; is_target_compass picks the compass mode and
     * is_target_address picks whose coordinates and address are shown.
     */
    boolean is_sensor_on = false, is_location_requested = false, is_target_compass = false, is_target_address = false;

    List<RoutePointData> routePointsList;

    private SKCurrentPositionProvider currentPositionProvider;
    private SKPosition currentPosition;
    /**
     * Stays null until the spinner reports a selection, and while null the needle, distance and
     * target place details show nothing or placeholders.
     */
    private SKCoordinate targetLocationCoordinate;

    private SensorManager mSensorManager;
    private Sensor mMagneticSensor, mAccelerometerSensor, mGyroscopeSensor, mOrientationSensor;
    /**
     * Azimuth in radians as written by SensorManager.getOrientation into m_orientation[0].
     */
    private float m_azimuth;
    public SKDistanceUnitType appDistanceUnitFormat;

    // Calibrate code
    Dialog calibrateDialog;
    boolean is_gyroscope_sensor_found = false, is_orientation_value_received=false;
    /**
     * Latest three-axis readings, overwritten by System.arraycopy in onSensorChanged; they start
     * as zeros until each sensor reports.
     */
    float m_accelerometer_sensor_values[] = new float[3];
    float m_magnetic_sensor_values[] = new float[3];
    float m_orientation_sensor_values[] = new float[3];
    boolean is_magnetic_value_received;
    boolean is_accelerometer_value_received;
    boolean is_accelero_magnet_value_received;
    /**
     * Both accuracies start at HIGH, so the calibration icon and texts read as good until
     * onAccuracyChanged reports otherwise.
     */
    int m_magnetic_accuracy_value = SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
    int m_accelerometer_accuracy_value = SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
    private float[] m_rotation_matrix_values = new float[9];
    private float[] m_accmag_orientation_values = new float[3];
    float[] m_orientation = new float[3];
    float[] m_R = new float[9];
    float[] m_I = new float[9];
    /**
     * Ring angle from the previous matrix-based reading; onSensorChanged compares it with the new
     * one to decide whether to fall back to the orientation sensor.
     */
    private float m_device_angle = 0.0f;


    ProgressBar m_progress_blue, m_progress_red, m_progress_yellow;
    /**
     * Colour band of the last field reading in the calibration dialog: 0 white/blue bar, 1 yellow,
     * 2 red; used to switch visible progress bars only when the band changes.
     */
    int m_color_type;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_compass);

        // Screen size in pixels is read before createCompassView, which sizes the ring, needle and
        // marker line as fractions of it.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        dScreenSizeWidth = dm.widthPixels;
        dScreenSizeHeight = dm.heightPixels;

        appDistanceUnitFormat = getAppDistanceUnitFormat();

        AnalyticsHelper.getInstance().initializeAnalytics(this);
        AnalyticsHelper.getInstance().sendAnalyticsScreenName("GDR_CompassActivity");
        AnalyticsHelper.getInstance().enableAnalyticsExceptionReporting(true);

        // Creates the position provider and starts updates here, so the later onResume call to
        // RequestLocationUpdates finds the flag already set and does nothing.
        InitLocationService();

        // When the route screen exists, its last position fills in until the first update arrives,
        // and its route points are taken only when the intent asks for the target compass.
        StandardRouteActivity standardRouteActivity = StandardRouteActivity.getInstance();
        if (standardRouteActivity != null) {
            if (currentPosition == null && standardRouteActivity.currentPosition != null) {
                currentPosition = standardRouteActivity.currentPosition;
            }
            if (getIntent().getBooleanExtra("target_compass", false)) {
                routePointsList = standardRouteActivity.getRoutePoints();
            }
        }

        compassMiddleHud = findViewById(R.id.compass_middle_hud);
        // The compass views must exist before chooseView runs below, since chooseView changes the
        // needle's visibility.
        createCompassView();

        compassInfo = findViewById(R.id.iv_compass_info);
        compassSelectorNorth = findViewById(R.id.tv_north_compass_selector);
        compassSelectorTarget = findViewById(R.id.tv_target_compass_selector);
        magneticCalibrateImageView = findViewById(R.id.iv_magnetic_calibrate);
        placeDetailsYourLocationImageView = findViewById(R.id.ic_your_location);
        placeDetailsTargetLocationImageView = findViewById(R.id.ic_target_location);

        yourLocationTextView = findViewById(R.id.tv_your_location);
        mLabelToTextView = findViewById(R.id.tv_label_to);
        myHeadingTextView = findViewById(R.id.tv_my_heading);
        targetHeadingTextView = findViewById(R.id.tv_target_heading);
        magneticFieldTextView = findViewById(R.id.tv_magnetic_field);
        placeDetailsTextView = findViewById(R.id.tv_place_details);
        distanceTextView = findViewById(R.id.tv_distance);
        altitudeTextView = findViewById(R.id.tv_altitude);
        routePointsSpinner = findViewById(R.id.spinner_route_points);

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mMagneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mGyroscopeSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        mOrientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        // Only a non-null gyroscope sets this flag, and RegisterSensorListener registers that
        // sensor only when it is set.
        if (mGyroscopeSensor != null) {
            is_gyroscope_sensor_found = true;
        }

        // Without a magnetometer the dialog cannot be cancelled and its only button closes the
        // activity; the rest of onCreate still runs before the user taps it.
        if (mMagneticSensor == null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setMessage(getResources().getString(R.string.text_Compass_Sensornotfound));
            alertDialogBuilder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CompassActivity.this.finish();
                        }
                    });
            alertDialogBuilder.create().show();
        }

        // Target mode needs a non-empty route list and a known position; otherwise the screen
        // opens as a plain north compass and the spinner is never given an adapter.
        if (routePointsList != null && !routePointsList.isEmpty() && currentPosition != null) {
            chooseView(true);
            initCustomSpinner();
        } else {
            chooseView(false);
        }

        AnalyticsHelper.getInstance().enableUncaughtExceptionHandler();
    }

    /**
     * Resources are resolved through the context returned by
     * ContextWrapper.setApplicationLanguage, which affects every getString call in this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    /**
     * Dispatches clicks by view id; ids not listed fall through with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_compass_back:
                finish();
                break;

            case R.id.tv_north_compass_selector:
                chooseView(false);
                sendAnalytics("Compass Event", "Compass Mode", "Magnetic compass selected");
                break;

            // Uses the same test as onCreate, so target mode cannot be entered from the tab while
            // the route list is empty or no position is known; instead a message is shown.
            case R.id.tv_target_compass_selector:

                if (routePointsList != null && !routePointsList.isEmpty() && currentPosition != null) {
                    chooseView(true);
                    sendAnalytics("Compass Event", "Compass Mode", "Target compass select success");
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CompassActivity.this);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage(getResources().getString(R.string.target_compass_message));
                    alertDialogBuilder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
                    alertDialogBuilder.create().show();
                    sendAnalytics("Compass Event", "Compass Mode", "Target compass select failed");
                }

                break;

            // The two place icons switch whose details are shown: the own-position icon tints with
            // the blue button colour and the target icon is dimmed, and the reverse for the target
            // case below.
            case R.id.ic_your_location:
                is_target_address = false;
                setPlaceDetails();
                placeDetailsYourLocationImageView.setColorFilter(getResources().getColor(R.color.navigate_blue_button), PorterDuff.Mode.MULTIPLY);
                placeDetailsTargetLocationImageView.setColorFilter(Color.parseColor("#55ffffff"), PorterDuff.Mode.SRC_ATOP);
                sendAnalytics("Compass Event", "Compass Address", "Compass your address clicked");
                break;

            case R.id.ic_target_location:
                is_target_address = true;
                setPlaceDetails();
                placeDetailsYourLocationImageView.setColorFilter(Color.parseColor("#55ffffff"), PorterDuff.Mode.MULTIPLY);
                placeDetailsTargetLocationImageView.setColorFilter(getResources().getColor(R.color.navigate_blue_button), PorterDuff.Mode.SRC_ATOP);
                sendAnalytics("Compass Event", "Compass Address", "Compass target address clicked");
                break;

            case R.id.iv_magnetic_calibrate:
                showCompassCalibrateDialog();
                sendAnalytics("Compass Event", "Compass info", "Compass calibrate info clicked");
                break;
        }
    }

    /**
     * Builds the dial in code inside the middle HUD: a square ring at 80% of screen width, the
     * needle centred on it and a thin white marker line above the ring's top edge.
     */
    private void createCompassView() {

        // DISPLAY OUTER RING
        outerLayerCompass = new ImageView(this);
        outerLayerCompass.setId(R.id.Compass_iv_OuterLayer);
        outerLayerCompass.setBackgroundResource(R.drawable.img_compass_outer_ring);
        outerLayerCompass.setScaleType(ImageView.ScaleType.CENTER);
        // For a 1080-pixel-wide screen the ring is 864 by 864 pixels and the needle 399 by 540
        // pixels.
        RelativeLayout.LayoutParams layoutParamsOuterLayer = new RelativeLayout.LayoutParams((int) (dScreenSizeWidth * 0.80),
                (int) (dScreenSizeWidth * 0.80));
        layoutParamsOuterLayer.addRule(RelativeLayout.CENTER_IN_PARENT);
        compassMiddleHud.addView(outerLayerCompass, layoutParamsOuterLayer);

        // DISPLAY NEEDLE
        needleCompass = new ImageView(this);
        needleCompass.setId(R.id.Compass_iv_needle);
        needleCompass.setBackgroundResource(R.drawable.img_compass_needle);
        needleCompass.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams layoutParamsNeedle = new RelativeLayout.LayoutParams((int) (dScreenSizeWidth * 0.37),
                (int) (dScreenSizeWidth * 0.50));
        layoutParamsNeedle.addRule(RelativeLayout.CENTER_IN_PARENT);
        compassMiddleHud.addView(needleCompass, layoutParamsNeedle);


        // DISPLAY LINE
        View view = new View(this);
        view.setId(R.id.Compass_iv_InnerLayer);
        view.setBackgroundColor(getResources().getColor(R.color.white));
        RelativeLayout.LayoutParams layoutParamsInnerLayer = new RelativeLayout.LayoutParams((int) (dScreenSizeWidth * 0.008),
                (int) (dScreenSizeHeight * 0.060));
        // The negative bottom margin of 4% of screen height pulls the marker line down so that it
        // overlaps the ring's top edge instead of sitting fully above it.
        layoutParamsInnerLayer.setMargins(0, 0, 0, (int) (-dScreenSizeHeight * 0.040));
        layoutParamsInnerLayer.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParamsInnerLayer.addRule(RelativeLayout.ABOVE,
                outerLayerCompass.getId());
        compassMiddleHud.addView(view, layoutParamsInnerLayer);
    }

    /**
     * Switches between target and north mode by setting the two mode flags, the tab selection and
     * which target-only views are visible, then refreshes the text fields.
     */
    private void chooseView(boolean is_target_compass_select) {

        if (is_target_compass_select) {
            is_target_address = true;
            is_target_compass = true;
            compassSelectorNorth.setSelected(false);
            compassSelectorTarget.setSelected(true);
            needleCompass.setVisibility(View.VISIBLE);
            distanceTextView.setVisibility(View.VISIBLE);
            routePointsSpinner.setVisibility(View.VISIBLE);
            mLabelToTextView.setVisibility(View.VISIBLE);
            targetHeadingTextView.setVisibility(View.VISIBLE);
            placeDetailsYourLocationImageView.setVisibility(View.VISIBLE);
            placeDetailsTargetLocationImageView.setVisibility(View.VISIBLE);
            yourLocationTextView.setText(getResources().getString(R.string.text_yourLocation));
            placeDetailsYourLocationImageView.setColorFilter(Color.parseColor("#55ffffff"), PorterDuff.Mode.MULTIPLY);
            placeDetailsTargetLocationImageView.setColorFilter(getResources().getColor(R.color.navigate_blue_button), PorterDuff.Mode.SRC_ATOP);

        } else {

            is_target_address = false;
            is_target_compass = false;
            compassSelectorNorth.setSelected(true);
            compassSelectorTarget.setSelected(false);
            needleCompass.setVisibility(View.INVISIBLE);
            distanceTextView.setVisibility(View.GONE);
            routePointsSpinner.setVisibility(View.GONE);
            mLabelToTextView.setVisibility(View.GONE);
            targetHeadingTextView.setVisibility(View.GONE);
            placeDetailsYourLocationImageView.setVisibility(View.GONE);
            placeDetailsTargetLocationImageView.setVisibility(View.GONE);
            yourLocationTextView.setText(getResources().getString(R.string.action_compass));
        }

        // Refreshing here makes the place details switch at once between own and target
        // coordinates, since is_target_address was just changed.
        AssignValesToFields();
    }

    /**
     * Fills the spinner with the route points and preselects one; the selection listener is the
     * only place that sets the target coordinate.
     */
    private void initCustomSpinner() {

        CompassCustomSpinnerAdapter customSpinnerAdapter = new CompassCustomSpinnerAdapter(CompassActivity.this, routePointsList);
        routePointsSpinner.setAdapter(customSpinnerAdapter);

        // Scans from the end for the last point that is not the user's own location; for [own
        // location, A, B] it selects index 2 (B). If every point is the own location, no selection
        // is set.
        for (int i = routePointsList.size() - 1; i >= 0; i--) {
            if (routePointsList.get(i).getPlaceType() != RoutePointData.PlaceType.PLACE_YOUR_LOCATION) {
                routePointsSpinner.setSelection(i);
                break;
            }
        }

        // Each selection copies the point's coordinate into targetLocationCoordinate and refreshes
        // place details, altitude and distance; the needle follows on the next sensor event.
        routePointsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {

                selectedCompassTarget = (RoutePointData) adapter.getItemAtPosition(i);
                targetLocationCoordinate = selectedCompassTarget.getPlaceCoordinate();
                AssignValesToFields();

                sendAnalytics("Compass Event", "Compass Target Changed", "Compass target place changed from spinner");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    /**
     * Records accuracy only for the magnetometer and accelerometer and only for the four known
     * status values, then updates the calibration icon and any open dialog.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

        // 0 means the magnetometer changed and 1 the accelerometer; -1 leaves setAccuracyText with
        // nothing to update.
        int accuracy_type = -1;
        switch (sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                if (accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE ||
                        accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW ||
                        accuracy == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM ||
                        accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
                    m_magnetic_accuracy_value = accuracy;
                    accuracy_type = 0;
                }
                break;
            case Sensor.TYPE_ACCELEROMETER:
                if (accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE ||
                        accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW ||
                        accuracy == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM ||
                        accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
                    m_accelerometer_accuracy_value = accuracy;
                    accuracy_type = 1;
                }
                break;
            default:
                break;
        }

        // Any mix of HIGH and MEDIUM on both sensors shows the good icon; every other combination,
        // including LOW or UNRELIABLE on either, shows the needs-calibration icon.
        if ((SensorManager.SENSOR_STATUS_ACCURACY_HIGH == m_magnetic_accuracy_value) &&
                (SensorManager.SENSOR_STATUS_ACCURACY_HIGH == m_accelerometer_accuracy_value)) {
            magneticCalibrateImageView.setImageResource(R.drawable.ic_cali_good_36dp);
        } else if ((SensorManager.SENSOR_STATUS_ACCURACY_HIGH == m_magnetic_accuracy_value) &&
                (SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == m_accelerometer_accuracy_value)) {
            magneticCalibrateImageView.setImageResource(R.drawable.ic_cali_good_36dp);
        } else if ((SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == m_magnetic_accuracy_value) &&
                (SensorManager.SENSOR_STATUS_ACCURACY_HIGH == m_accelerometer_accuracy_value)) {
            magneticCalibrateImageView.setImageResource(R.drawable.ic_cali_good_36dp);
        } else if ((SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == m_magnetic_accuracy_value) &&
                (SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == m_accelerometer_accuracy_value)) {
            magneticCalibrateImageView.setImageResource(R.drawable.ic_cali_good_36dp);
        } else if ((SensorManager.SENSOR_STATUS_UNRELIABLE != m_magnetic_accuracy_value) &&
                (SensorManager.SENSOR_STATUS_UNRELIABLE != m_accelerometer_accuracy_value)) {
            magneticCalibrateImageView.setImageResource(R.drawable.ic_cali_need_36dp);
        } else {
            magneticCalibrateImageView.setImageResource(R.drawable.ic_cali_need_36dp);
        }

        // Both calls only act while the calibration dialog is showing.
        setAccuracyText(accuracy_type);
        setCalibrateStateText();
    }


    /**
     * Stores the reading for its sensor type, then recomputes the heading from the latest
     * accelerometer and magnetometer values on every event, so the ring and needle move on either
     * sensor's update.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float device_angle;
        boolean is_heading_assigned = false;

        switch (event.sensor.getType()) {

            case Sensor.TYPE_MAGNETIC_FIELD:
                is_magnetic_value_received = true;
                // Only the first three values are copied, the x, y and z axes used below.
                System.arraycopy(event.values, 0, m_magnetic_sensor_values, 0, 3);

                // Field strength is the length of the x, y, z vector in microtesla; for example
                // (30, 0, 40) gives 50.
                float m_magnetic_value = (float) Math.sqrt((m_magnetic_sensor_values[0] * m_magnetic_sensor_values[0]) + (m_magnetic_sensor_values[1] * m_magnetic_sensor_values[1]) + (m_magnetic_sensor_values[2] * m_magnetic_sensor_values[2]));

                AssignMagneticFieldValue(m_magnetic_value);
                setMagneticFieldValue(m_magnetic_value);
                break;

            case Sensor.TYPE_ACCELEROMETER:
                is_accelerometer_value_received = true;
                System.arraycopy(event.values, 0, m_accelerometer_sensor_values, 0, 3);
                // Results go into m_accmag_orientation_values, separate from the m_R/m_orientation
                // arrays that set the heading below.
                calculateAccMagOrientation();
                break;

            case Sensor.TYPE_ORIENTATION:
                is_orientation_value_received = true;
                System.arraycopy(event.values, 0, m_orientation_sensor_values, 0, 3);
                break;
        }

        // Set once both sensors have reported and never cleared afterwards.
        if ((!is_accelero_magnet_value_received) && is_accelerometer_value_received && is_magnetic_value_received)
            is_accelero_magnet_value_received = true;

        // Assign heading values from the rotation matrix, falling back to the orientation sensor
        float heading = 0;
        // Keeps the previous ring angle so the fallback test can tell whether the angle was zero
        // both before and after this reading.
        device_angle = m_device_angle;
        // getRotationMatrix returns false when it cannot build a matrix, for example when the
        // gravity vector is too small, and then only the orientation-sensor fallback can set a
        // heading.
        if (m_accelerometer_sensor_values != null && m_magnetic_sensor_values != null
                && SensorManager.getRotationMatrix(m_R, m_I, m_accelerometer_sensor_values, m_magnetic_sensor_values)) {
            SensorManager.getOrientation(m_R, m_orientation);
            m_azimuth = m_orientation[0];
            // The azimuth is negated because the ring has to turn opposite to the device to keep
            // north in place; for example a normalised ring angle of 330 gives a heading of 30.
            m_device_angle = -CompassUtil.RadToDeg(m_azimuth);
            m_device_angle = CompassUtil.NormalizeRange(m_device_angle, 360.0f);
            // Heading is measured clockwise from north while the ring angle is its complement; an
            // angle of 0 gives a heading of 360, which AssignMyHeadingValue still labels N.
            heading = 360 - m_device_angle;
            AssignMyHeadingValue(heading);
            outerLayerCompass.setRotation(m_device_angle);
            rotateTargetCompass(heading);
            is_heading_assigned = true;
        }

        // Falls back to the orientation sensor when the matrix failed, or when the ring angle was
        // exactly zero both before and after this event, and only once that sensor has reported
        // since the last registration.
        if (is_orientation_value_received && (!is_heading_assigned || (device_angle == 0 && m_device_angle == 0))) {
            // The orientation sensor's first value is its azimuth in degrees, so it is negated and
            // normalised directly without a radian conversion.
            device_angle=CompassUtil.NormalizeRange(-m_orientation_sensor_values[0], 360.0f);
            heading = 360 - device_angle;
            AssignMyHeadingValue(heading);
            outerLayerCompass.setRotation(device_angle);
            rotateTargetCompass(heading);
        }
    }

    /**
     * Points the needle at the target relative to the device's heading and shows the resulting
     * target heading; does nothing unless in target mode with both a position and a target.
     */
    private void rotateTargetCompass(float heading) {

        if (is_target_compass && currentPosition != null && targetLocationCoordinate != null) {

            float needleDirectionAngle = 0;
            float final_heading = 0;

            SKCoordinate myLocationCoordinate = currentPosition.getCoordinate();

            // Declination depends on position, altitude and the current time, so it is recomputed
            // on every call.
            GeomagneticField magneticField = new GeomagneticField(
                    Double.valueOf(myLocationCoordinate.getLatitude()).floatValue(),
                    Double.valueOf(myLocationCoordinate.getLongitude()).floatValue(),
                    Double.valueOf(currentPosition.getAltitude()).floatValue(),
                    System.currentTimeMillis());

            float declination = magneticField.getDeclination();

            Location myLocation = new Location("starting point");
            myLocation.setLatitude(myLocationCoordinate.getLatitude());
            myLocation.setLongitude(myLocationCoordinate.getLongitude());

            targetLocation = new Location("ending point");
            targetLocation.setLatitude(targetLocationCoordinate.getLatitude());
            targetLocation.setLongitude(targetLocationCoordinate.getLongitude());

            // bearingTo gives the initial bearing from true north in degrees, in the range -180 to
            // 180.
            needleDirectionAngle = myLocation.bearingTo(targetLocation);

            // Maps negative bearings into 0 to 360, so -90 becomes 270.
            if (needleDirectionAngle < 0) {
                needleDirectionAngle = 360 + needleDirectionAngle;
            }

            // The bearing from Location is relative to true north and the heading is magnetic, so
            // the declination is added to the heading. For example, a bearing of 90, a
            // heading of 30 and a declination of 5 give 90 - 35 = 55 degrees on screen.
            needleDirectionAngle = needleDirectionAngle - (heading + declination);

            // A bearing of 10 with heading 30 and declination 5 gives -25, which becomes 335.
            if (needleDirectionAngle < 0) {
                needleDirectionAngle += 360;
            }

            needleCompass.setRotation(needleDirectionAngle);

            // Heading plus needle angle can exceed 360; for example 300 plus 100 gives 400, and
            // AssignTargetHeadingValue subtracts 360 once to show 40.
            final_heading = heading + needleDirectionAngle;
            AssignTargetHeadingValue(final_heading);
        }
    }


    /**
     * Besides storing the position, forwards it to SKPositionerManager and refreshes place
     * details, altitude and distance; the needle uses the new position on the next sensor event.
     */
    @Override
    public void onCurrentPositionUpdate(SKPosition position) {
        currentPosition = position;

        SKPositionerManager.getInstance().reportNewGPSPosition(currentPosition);
        AssignValesToFields();
    }


    /**
     * Both calls are guarded by flags, so resuming after onCreate, which already requested
     * updates, does not request them twice.
     */
    @Override
    protected void onResume() {
        super.onResume();

        RequestLocationUpdates();
        RegisterSensorListener();
    }

    /**
     * Location and sensor listening stop whenever the screen leaves the foreground and restart in
     * onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        RemoveLocationUpdates();
        UnregisterSensorListener();

    }

    /**
     * Repeats the unregister from onPause; the is_sensor_on flag makes the second call a no-op.
     */
    @Override
    protected void onStop() {
        super.onStop();
        UnregisterSensorListener();
    }

    /**
     * Stops updates before the superclass teardown in case they are still running; the flag makes
     * this a no-op after onPause.
     */
    @Override
    protected void onDestroy() {
        RemoveLocationUpdates();
        super.onDestroy();
    }

    /**
     * Builds a rotation matrix from the latest accelerometer and magnetometer arrays and, when
     * that succeeds, writes the azimuth, pitch and roll in radians into
     * m_accmag_orientation_values.
     */
    public void calculateAccMagOrientation() {
        if (SensorManager.getRotationMatrix(m_rotation_matrix_values, null, m_accelerometer_sensor_values, m_magnetic_sensor_values)) {
            SensorManager.getOrientation(m_rotation_matrix_values, m_accmag_orientation_values);
        }
    }

    /**
     * Creates the provider only once, registers this activity as its listener and starts updates
     * right away.
     */
    void InitLocationService() {
        if (null == currentPositionProvider) {
            currentPositionProvider = new SKCurrentPositionProvider(this);
            currentPositionProvider.setCurrentPositionListener(this);
            RequestLocationUpdates();
        }

    }


    /**
     * Uses GPS and network sources according to DemoUtils' checks for each module; a failure is
     * printed and the flag stays set, so later calls do not retry until RemoveLocationUpdates
     * clears it.
     */
    void RequestLocationUpdates() {
        if (!is_location_requested) {
            is_location_requested = true;
            try {
                currentPositionProvider.requestLocationUpdates(DemoUtils.hasGpsModule(this), DemoUtils.hasNetworkModule(this), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Clears the flag before stopping, so a failing stop is only printed and the next request call
     * starts updates again.
     */
    void RemoveLocationUpdates() {
        if (is_location_requested) {
            is_location_requested = false;
            try {
                currentPositionProvider.stopLocationUpdates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Magnetometer, accelerometer and orientation sensor use the UI delay and the gyroscope the
     * game delay; the orientation sensor is skipped when absent.
     */
    public void RegisterSensorListener() {
        if (!is_sensor_on) {
            mSensorManager.registerListener(this, mMagneticSensor, SensorManager.SENSOR_DELAY_UI);
            mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            if (is_gyroscope_sensor_found)
                mSensorManager.registerListener(this, mGyroscopeSensor, SensorManager.SENSOR_DELAY_GAME);
            if (null != mOrientationSensor)
                mSensorManager.registerListener(this, mOrientationSensor, SensorManager.SENSOR_DELAY_UI);
            is_sensor_on = true;
            // Clearing this forces the fallback to wait for a fresh orientation reading after each
            // registration instead of reusing a stale one.
            is_orientation_value_received=false;
        }

    }

    /**
     * Unregisters this listener from every sensor in one call.
     */
    public void UnregisterSensorListener() {
        if (is_sensor_on) {
            mSensorManager.unregisterListener(this);
            is_sensor_on = false;
        }
    }

    /**
     * Formats a heading as whole degrees plus one of eight compass points, each sector 45 degrees
     * wide and centred on its direction; for example 30 gives "30° NE" and 350 gives "350° N".
     * Values outside every sector leave "?".
     */
    public void AssignMyHeadingValue(float angle) {

        DecimalFormat df = new DecimalFormat("###");
        String strAngle = "?";

        // North spans both ends of the scale, 337.5 to 360 and 0 up to 22.5, so it needs two
        // ranges.
        if ((angle >= 337.5 && angle <= 360) || (angle >= 0 && angle < 22.5)) {
            strAngle = df.format(angle) + "\u00B0 N";
        } else if (angle >= 22.5 && angle < 67.5) {
            strAngle = df.format(angle) + "\u00B0 NE";
        } else if (angle >= 67.5 && angle < 112.5) {
            strAngle = df.format(angle) + "\u00B0 E";
        } else if (angle >= 112.5 && angle < 157.5) {
            strAngle = df.format(angle) + "\u00B0 SE";
        } else if (angle >= 157.5 && angle < 202.5) {
            strAngle = df.format(angle) + "\u00B0 S";
        } else if (angle >= 202.5 && angle < 247.5) {
            strAngle = df.format(angle) + "\u00B0 SW";
        } else if (angle >= 247.5 && angle < 292.5) {
            strAngle = df.format(angle) + "\u00B0 W";
        } else if (angle > 292.5 && angle < 337.5) {
            strAngle = df.format(angle) + "\u00B0 NW";
        }


        myHeadingTextView.setText(getResources().getString(R.string.text_Compass_MyHeading) + "\n" + strAngle);
    }


    /**
     * Same eight-sector formatting as AssignMyHeadingValue, after wrapping values above 360 once.
     */
    public void AssignTargetHeadingValue(float angle) {

        DecimalFormat df = new DecimalFormat("###");
        String strAngle = "?";

        // Only one 360 is subtracted, which covers sums of heading and needle angle up to 720.
        if (angle > 360)
            angle = angle - 360;

        if ((angle >= 337.5 && angle <= 360) || (angle >= 0 && angle < 22.5)) {
            strAngle = df.format(angle) + "\u00B0 N";
        } else if (angle >= 22.5 && angle < 67.5) {
            strAngle = df.format(angle) + "\u00B0 NE";
        } else if (angle >= 67.5 && angle < 112.5) {
            strAngle = df.format(angle) + "\u00B0 E";
        } else if (angle >= 112.5 && angle < 157.5) {
            strAngle = df.format(angle) + "\u00B0 SE";
        } else if (angle >= 157.5 && angle < 202.5) {
            strAngle = df.format(angle) + "\u00B0 S";
        } else if (angle >= 202.5 && angle < 247.5) {
            strAngle = df.format(angle) + "\u00B0 SW";
        } else if (angle >= 247.5 && angle < 292.5) {
            strAngle = df.format(angle) + "\u00B0 W";
        } else if (angle > 292.5 && angle < 337.5) {
            strAngle = df.format(angle) + "\u00B0 NW";
        } else if (angle < 0) {
            strAngle = "Nil";
        }
        targetHeadingTextView.setText(getResources().getString(R.string.text_Compass_TargetHeadding) + "\n" + strAngle);
    }


    /**
     * Shows the field strength as a whole number of microtesla and colours it by band: white from
     * 30 up to 70, yellow for 15 up to 30 and 70 up to 90, red below 15 or at 90 and above.
     */
    public void AssignMagneticFieldValue(float m_magnetic_value) {

        int v = (int) m_magnetic_value;
        magneticFieldTextView.setText(" " + v + " " + '\u03BC' + 'T' + "\n" + getResources().getString(R.string.text_Compass_MagneticField));

        // The checks run from the highest threshold down, so for example 75 stops at the yellow
        // branch and 45 at the white one.
        if (m_magnetic_value >= 90)
            magneticFieldTextView.setTextColor(Color.RED);
        else if (m_magnetic_value >= 70)
            magneticFieldTextView.setTextColor(Color.YELLOW);
        else if (m_magnetic_value >= 30)
            magneticFieldTextView.setTextColor(Color.WHITE);
        else if (m_magnetic_value >= 15)
            magneticFieldTextView.setTextColor(Color.YELLOW);
        else
            magneticFieldTextView.setTextColor(Color.RED);
    }

    /**
     * Distance is refreshed only in target mode because the distance view is hidden in north mode.
     */
    private void AssignValesToFields() {
        setPlaceDetails();
        setAltitudeValue();
        if (is_target_compass) {
            setDistanceValue();

        }
    }

    /**
     * Combines the degree-minute-second text with the reverse-geocoded address when one exists,
     * for whichever location is_target_address selects.
     */
    private void setPlaceDetails() {

        String placeDetails = calculateLatLngDegree();
        String address = findPlaceAddress();

        if (address != null && !address.trim().isEmpty()) {
            placeDetails = placeDetails + " / " + "\n" + (address);
        }

        placeDetailsTextView.setText(placeDetails);
    }

    /**
     * The distance from SKToolsUtils.distanceBetween is passed on as metres, which is how
     * getFormattedDistance scales it.
     */
    private void setDistanceValue() {

        double distance = 0;
        if (currentPosition != null && targetLocationCoordinate != null) {
            distance = SKToolsUtils.distanceBetween(currentPosition.getCoordinate(), targetLocationCoordinate);
            distanceTextView.setText(getFormattedDistance(distance));
        } else {
            distanceTextView.setText("-- Mi / -- Km");
        }

    }

    /**
     * Altitude is treated as metres; it shows yards only in miles-and-yards mode and feet in both
     * other modes, then metres. For example 100 gives "328.08 Ft / 100 M".
     */
    private void setAltitudeValue() {

        double altitude = 0;

        if (currentPosition != null)
            altitude = currentPosition.getAltitude();

        DecimalFormat decimalFormat = new DecimalFormat("###.###");
        String altitudeValue;

        // 1.09361 yards and 3.2808 feet make one metre.
        if (appDistanceUnitFormat == SKDistanceUnitType.DISTANCE_UNIT_MILES_YARDS) {
            altitudeValue = decimalFormat.format(altitude * 1.09361) + " Yd";
        } else {
            altitudeValue = decimalFormat.format((altitude * 3.28080)) + " Ft";
        }

        String altitudeText = getResources().getString(R.string.text_Compass_Altitude) + " " + altitudeValue + " / " + decimalFormat.format(altitude) + " M";
        altitudeTextView.setText(altitudeText);
    }

    /**
     * Returns the coordinate as degrees, minutes and seconds with N/S and E/W letters, or " -- "
     * when the selected location is not known.
     */
    private String calculateLatLngDegree() {
        String coord = null;

        double latitude = 0;
        double longitude = 0;

        if (is_target_address) {
            if (targetLocationCoordinate == null) {
                return " -- ";
            } else {
                latitude = targetLocationCoordinate.getLatitude();
                longitude = targetLocationCoordinate.getLongitude();
            }
        } else {
            if (currentPosition == null) {
                return " -- ";
            } else {
                latitude = currentPosition.getCoordinate().getLatitude();
                longitude = currentPosition.getCoordinate().getLongitude();
            }
        }

        // Degrees, minutes and seconds are shown without sign; the letter carries it
        int latDegrees = (int) latitude;
        // For latitude -33.8675 the degrees are -33, the fraction -0.8675 gives -52.05 minutes, so
        // minutes -52 and about -3 seconds; after taking absolute values the text reads about
        // 33°52'3" S. The float cast limits precision of the fraction.
        double latMinutesValue = ((float) (latitude - latDegrees)) * 60.0;
        int latMinutes = (int) latMinutesValue;
        float latFinalSeconds = (float) ((latMinutesValue - latMinutes) * 60.0);
        latMinutes = Math.abs(latMinutes);
        latFinalSeconds = latFinalSeconds < 0 ? -latFinalSeconds : latFinalSeconds;

        int longitudeDegrees = (int) longitude;
        double longitudeMinutesValue = ((float) (longitude - longitudeDegrees)) * 60.0;
        int longitudeMinutes = (int) longitudeMinutesValue;
        float longitudeFinalSeconds = (float) ((longitudeMinutesValue - longitudeMinutes) * 60.0);
        longitudeMinutes = Math.abs(longitudeMinutes);
        longitudeFinalSeconds = longitudeFinalSeconds < 0 ? -longitudeFinalSeconds : longitudeFinalSeconds;

        // Zero counts as north and east.
        String latitude_direction_label = latitude < 0 ? "S" : "N";
        String longitude_direction_label = longitude < 0 ? "W" : "E";

        DecimalFormat decimalFormat = new DecimalFormat("###.###");

        coord = Math.abs(latDegrees) + "\u00B0" + latMinutes + "'" + decimalFormat.format(latFinalSeconds) + "\" " + latitude_direction_label + "    "
                + Math.abs(longitudeDegrees) + "\u00B0" + longitudeMinutes + "'" + decimalFormat.format(longitudeFinalSeconds) + "\" " + longitude_direction_label;

        return coord;
    }

    /**
     * Reverse-geocodes either the target or the own position and builds a comma-separated address;
     * returns null when there is no result or the result has no name.
     */
    private String findPlaceAddress() {

        String address = null;
        SKSearchResult reverseGeocodeResult = null;

        if (is_target_address)
            reverseGeocodeResult = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(targetLocationCoordinate);
        else if (currentPosition != null)
            reverseGeocodeResult = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(currentPosition.getCoordinate());

        // When an address is present, the street replaces the name if it exists; otherwise the
        // name is kept. For street "Main St", city "Town", state null and country null the text is
        // "Main St, Town, .".
        if (reverseGeocodeResult != null && reverseGeocodeResult.getName() != null) {
            address = reverseGeocodeResult.getName();
            if (reverseGeocodeResult.getAddress() != null) {
                if (reverseGeocodeResult.getAddress().getStreet() != null)
                    address = reverseGeocodeResult.getAddress().getStreet() + ", ";
                else
                    address = address + ", ";

                if (reverseGeocodeResult.getAddress().getCity() != null)
                    address = address + reverseGeocodeResult.getAddress().getCity() + ", ";

                if (reverseGeocodeResult.getAddress().getState() != null)
                    address = address + reverseGeocodeResult.getAddress().getState() + ", ";

                if (reverseGeocodeResult.getAddress().getCountry() != null)
                    address = address + reverseGeocodeResult.getAddress().getCountry() + ".";
                else address = address + ".";


            }
        } else address = null;

        return address;
    }

    /**
     * Maps the stored preference string "0", "1" or "2" to kilometres, miles-and-feet or
     * miles-and-yards; a missing or unknown value falls back to kilometres.
     */
    private SKDistanceUnitType getAppDistanceUnitFormat() {
        SKDistanceUnitType appDistanceUnitFormat;
        String distance_unit_type = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_distance_format", "0");

        switch (distance_unit_type) {
            case "0":
                appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
                break;
            case "1":
                appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET;
                break;
            case "2":
                appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_MILES_YARDS;
                break;
            default:
                appDistanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
                break;
        }

        return appDistanceUnitFormat;
    }

    /**
     * Formats a distance in metres for the distance view, choosing the units by size and by the
     * app's unit preference.
     */
    private String getFormattedDistance(double distance) {
        DecimalFormat decimalFormat;
        String formatted_distance = " 0.00 ";
        String formatted_distance_1 = " ";

        // Above 999 metres both miles and kilometres are shown whatever the preference, with
        // kilometres rounded to a whole number; 1500 metres gives "0.93 Mi / 2 Km".
        if (distance > 999) {
            double distance_km = Math.round(distance * 0.001);
            decimalFormat = new DecimalFormat("###.##");
            formatted_distance = decimalFormat.format(distance * 0.000621371) + " Mi / " + decimalFormat.format(distance_km) + " Km";
        } else if (distance > 0) {
            decimalFormat = new DecimalFormat("###.##");
            if (appDistanceUnitFormat == SKDistanceUnitType.DISTANCE_UNIT_MILES_YARDS) {
                formatted_distance = (decimalFormat.format(distance * (1.09361)) + " Yd");
            } else {
                formatted_distance = (decimalFormat.format(distance * (3.28084)) + "  Ft");
            }

            formatted_distance_1 = decimalFormat.format((distance)) + " M";
            formatted_distance = formatted_distance + " / " + formatted_distance_1;
        } else {
            formatted_distance = "-- Mi / -- Km";
        }

        return formatted_distance;
    }

    //------------------------------------------------------------------------------------------------
    // Calibrate code
    //------------------------------------------------------------------------------------------------
    private void showCompassCalibrateDialog() {

        // Each tap builds a fresh full-screen dialog and rebinds the three progress bars, which
        // setMagneticFieldValue then updates while it is showing.
        calibrateDialog = new Dialog(this, R.style.AppTheme);
        calibrateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        calibrateDialog.setContentView(R.layout.layout_compass_calibrate);
        calibrateDialog.setCancelable(true);

        ImageView backImageView = calibrateDialog.findViewById(R.id.iv_compass_calibrate_back);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calibrateDialog.dismiss();
            }
        });

        m_progress_blue = calibrateDialog.findViewById(R.id.magnetic_progress_blue);
        m_progress_red = calibrateDialog.findViewById(R.id.magnetic_progress_red);
        m_progress_yellow = calibrateDialog.findViewById(R.id.magnetic_progress_yellow);

        m_progress_blue.setProgressDrawable(getResources().getDrawable(R.drawable.custom_blue));
        m_progress_red.setProgressDrawable(getResources().getDrawable(R.drawable.custom_red));
        m_progress_yellow.setProgressDrawable(getResources().getDrawable(R.drawable.custom_yellow));

        // Resetting the band to white means the first yellow or red reading switches the visible
        // bar, while a first white reading keeps whatever visibility the layout set.
        m_color_type = 0;

        calibrateDialog.show();

        // The dialog must be showing before these calls, since both return early otherwise; type 3
        // fills both accuracy texts at once.
        setAccuracyText(3);
        setCalibrateStateText();
    }

    /**
     * Updates the magnetometer text for type 0, the accelerometer text for type 1 and both for
     * type 3, each as a word and colour for its accuracy status.
     */
    private void setAccuracyText(int type) {
        if (calibrateDialog != null && calibrateDialog.isShowing()) {

            TextView accuracyTextView;

            // Any other status value matches no case in the switch below and leaves the text
            // unchanged.
            if (type == 0 || type == 3) {
                accuracyTextView = calibrateDialog.findViewById(R.id.tv_magnetic_accuracy);

                switch (m_magnetic_accuracy_value) {
                    case SensorManager.SENSOR_STATUS_UNRELIABLE:
                        accuracyTextView.setText(getString(R.string.cali_unreliable));
                        accuracyTextView.setTextColor(Color.RED);
                        break;
                    case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                        accuracyTextView.setText(getString(R.string.cali_low));
                        accuracyTextView.setTextColor(Color.RED);
                        break;
                    case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                        accuracyTextView.setText(getString(R.string.cali_medium));
                        accuracyTextView.setTextColor(Color.YELLOW);
                        break;
                    case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                        accuracyTextView.setText(getString(R.string.cali_high));
                        accuracyTextView.setTextColor(Color.GREEN);
                        break;
                }
            }

            if (type == 1 || type == 3) {
                accuracyTextView = calibrateDialog.findViewById(R.id.tv_accelerometer_accuracy);

                switch (m_accelerometer_accuracy_value) {
                    case SensorManager.SENSOR_STATUS_UNRELIABLE:

                        accuracyTextView.setText(getString(R.string.cali_unreliable));
                        accuracyTextView.setTextColor(Color.RED);
                        break;

                    case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                        accuracyTextView.setText(getString(R.string.cali_low));
                        accuracyTextView.setTextColor(Color.RED);
                        break;

                    case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                        accuracyTextView.setText(getString(R.string.cali_medium));
                        accuracyTextView.setTextColor(Color.YELLOW);
                        break;

                    case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                        accuracyTextView.setText(getString(R.string.cali_high));
                        accuracyTextView.setTextColor(Color.GREEN);
                        break;
                }
            }
        }
    }

    /**
     * Summarises both accuracies in one status line, from best to worst, while the calibration
     * dialog is showing.
     */
    void setCalibrateStateText() {

        if (calibrateDialog != null && calibrateDialog.isShowing()) {

            TextView stateTextView = calibrateDialog.findViewById(R.id.tv_calibration_status);
            // Both HIGH is best; HIGH with MEDIUM in either order is next; both MEDIUM follows;
            // any other mix without UNRELIABLE is the fourth text; UNRELIABLE on either sensor
            // gives the last one.
            if (SensorManager.SENSOR_STATUS_ACCURACY_HIGH == m_magnetic_accuracy_value &&
                    SensorManager.SENSOR_STATUS_ACCURACY_HIGH == m_accelerometer_accuracy_value) {
                stateTextView.setText(getString(R.string.cali_text_4));
                stateTextView.setTextColor(Color.GREEN);
            } else if (SensorManager.SENSOR_STATUS_ACCURACY_HIGH == m_magnetic_accuracy_value &&
                    SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == m_accelerometer_accuracy_value) {
                stateTextView.setText(getString(R.string.cali_text_3));
                stateTextView.setTextColor(Color.GREEN);
            } else if (SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == m_magnetic_accuracy_value &&
                    SensorManager.SENSOR_STATUS_ACCURACY_HIGH == m_accelerometer_accuracy_value) {
                stateTextView.setText(getString(R.string.cali_text_3));
                stateTextView.setTextColor(Color.GREEN);
            } else if (SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == m_magnetic_accuracy_value &&
                    SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM == m_accelerometer_accuracy_value) {
                stateTextView.setText(getString(R.string.cali_text_2));
                stateTextView.setTextColor(Color.YELLOW);
            } else if (SensorManager.SENSOR_STATUS_UNRELIABLE != m_magnetic_accuracy_value &&
                    SensorManager.SENSOR_STATUS_UNRELIABLE != m_accelerometer_accuracy_value) {
                stateTextView.setText(getString(R.string.cali_text_1));
                stateTextView.setTextColor(Color.RED);
            } else {
                stateTextView.setText(getString(R.string.cali_text_0));
                stateTextView.setTextColor(Color.RED);
            }
        }
    }

    /**
     * Shows the field strength in the dialog as a whole number over 200 and moves the progress bar
     * that matches its colour band, using the same thresholds as AssignMagneticFieldValue.
     */
    private void setMagneticFieldValue(float value) {

        if (calibrateDialog != null && calibrateDialog.isShowing()) {

            int prev_type = m_color_type;
            TextView magneticValueTextView = calibrateDialog.findViewById(R.id.tv_magnetic_field_value);
            int v = (int) value;
            magneticValueTextView.setText(" " + v + " ");

            // For example 95 sets red (2), 80 yellow (1), 50 white (0), 20 yellow and 10 red.
            if (value >= 90) {
                magneticValueTextView.setTextColor(Color.RED);
                m_color_type = 2;
            } else if (value >= 70) {
                magneticValueTextView.setTextColor(Color.YELLOW);
                m_color_type = 1;
            } else if (value >= 30) {
                magneticValueTextView.setTextColor(Color.WHITE);
                m_color_type = 0;
            } else if (value >= 15) {
                magneticValueTextView.setTextColor(Color.YELLOW);
                m_color_type = 1;
            } else {
                magneticValueTextView.setTextColor(Color.RED);
                m_color_type = 2;
            }

            TextView doneProgressTextView = calibrateDialog.findViewById(R.id.tv_progress_value);
            doneProgressTextView.setText(v + "/200");

            // Only the bar for the current band gets the new progress; the other bars keep their
            // last values.
            switch (m_color_type) {
                case 0:
                    m_progress_blue.setProgress(v);
                    break;

                case 1:
                    m_progress_yellow.setProgress(v);
                    break;

                case 2:
                    m_progress_red.setProgress(v);
                    break;
            }

            // Visibility changes only on a band change, so steady readings within one band do not
            // touch the layout.
            if (prev_type != m_color_type) {
                switch (m_color_type) {
                    case 0:
                        m_progress_blue.setVisibility(View.VISIBLE);
                        m_progress_red.setVisibility(View.GONE);
                        m_progress_yellow.setVisibility(View.GONE);
                        break;

                    case 1:
                        m_progress_yellow.setVisibility(View.VISIBLE);
                        m_progress_blue.setVisibility(View.GONE);
                        m_progress_red.setVisibility(View.GONE);
                        break;
                    case 2:
                        m_progress_red.setVisibility(View.VISIBLE);
                        m_progress_blue.setVisibility(View.GONE);
                        m_progress_yellow.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * Forwards a category, action and label event to the shared AnalyticsHelper instance.
     */
    private void sendAnalytics(String category, String action, String label) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }

}
