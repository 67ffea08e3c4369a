/*
 * Turns raw accelerometer, magnetic-field and orientation sensor events into a compass heading, a
 * field strength and accuracy levels, and publishes them through static LiveData fields that
 * screens observe. All state is static and shared, and one instance acts as the
 * SensorEventListener. Callers run initialize once to look up the sensors, then bracket use with
 * addListener and removeListener: the first registration starts sensor delivery, and removing the
 * last one stops it and restores defaults through resetState. onSensorChanged takes the
 * orientation sensor's azimuth once that sensor has reported, and otherwise derives a smoothed
 * azimuth from the accelerometer and magnetometer readings.
 */
package app.remoteconfig;

import static android.hardware.Sensor.TYPE_ACCELEROMETER;
import static android.hardware.Sensor.TYPE_MAGNETIC_FIELD;
import static android.hardware.Sensor.TYPE_ORIENTATION;
import static android.hardware.SensorManager.SENSOR_DELAY_UI;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;

public final class CompassSensorManager implements SensorEventListener {

    /**
     * Null until initialize runs; addListener and removeListener skip sensor registration while it
     * is null.
     */
    public static SensorManager sensorManager;
    public static Sensor accelerometerSensor, magneticSensor, orientationSensor;
    public static boolean listening = false;
    /**
     * Set by the first orientation-sensor event; while it is true, onSensorChanged takes the
     * heading from orientationSensorValues instead of computing it.
     */
    public static boolean orientationReady;
    /**
     * The latest three-axis readings are copied into these arrays; resetState replaces them with
     * zero-filled arrays.
     */
    public static float[] accelerometerValues;
    public static float[] magneticValues;
    public static float[] orientationSensorValues;
    /**
     * The last Android accuracy codes, from -1 to 3, for each sensor. They start at 3, the high
     * level, and drive updateCompassAccuracy.
     */
    public static int magneticAccuracy;
    public static int accelerometerAccuracy;
    public static float[] rotationMatrixValues;
    public static float[] accmagOrientationValues;
    public static float[] orientationValues;
    public static float[] rotationMatrix;
    public static float[] inclinationMatrix;
    public static float azimuth = 0f;
    /**
     * Running averages of the azimuth's sine and cosine, used by the low-pass filter in
     * onSensorChanged.
     */
    public static float smoothedSin = 0F, smoothedCos = 0F;
    public static final MutableLiveData magneticAccuracyState = new MutableLiveData();
    public static final MutableLiveData accelerometerAccuracyState = new MutableLiveData();
    public static final MutableLiveData compassAccuracyState = new MutableLiveData();
    public static final MutableLiveData magneticFieldStrength = new MutableLiveData();
    public static final MutableLiveData heading = new MutableLiveData();
    /**
     * The one listener object registered with SensorManager. Its callbacks write only static
     * fields, so every caller shares one set of readings.
     */
    public static final CompassSensorManager instance = new CompassSensorManager();
    /**
     * CompassMode entries that are using the compass; the sensors stay registered while this list
     * is non-empty.
     */
    public static final ArrayList listeners = new ArrayList();
    private static final String TAG = "CompassSensorManager";
    /**
     * compassReady becomes true once both accelerometer and magnetic readings have arrived;
     * initialized makes initialize do its work only once.
     */
    public static boolean compassReady = false, initialized = false, magneticReady, accelerometerReady, magneticSensorAvailable;

    /**
     * Maps Android's accuracy codes to SensorAccuracy: SENSOR_STATUS_NO_CONTACT -1,
     * SENSOR_STATUS_UNRELIABLE 0, then the LOW, MEDIUM and HIGH accuracy constants 1 to 3. Any
     * other value is logged and treated as NO_CONTACT.
     */
    public static SensorAccuracy toSensorAccuracy(final int androidSensorAccuracy) {
        switch (androidSensorAccuracy) {
            case -1:
                return SensorAccuracy.NO_CONTACT;
            case 0:
                return SensorAccuracy.UNRELIABLE;
            case 1:
                return SensorAccuracy.LOW;
            case 2:
                return SensorAccuracy.MEDIUM;
            case 3:
                return SensorAccuracy.HIGH;
            default:
                Log.w(TAG, "Encountered unexpected sensor accuracy value '" + androidSensorAccuracy + "'");
                return SensorAccuracy.NO_CONTACT;
        }
    }

    /**
     * Restores the defaults: zeroed reading arrays, both accuracies at 3 (HIGH), field strength 0
     * and heading NaN, so observers see no direction until a fresh reading arrives. It calls
     * LiveData.setValue, which must run on the main thread, so initialize and removeListener carry
     * that requirement too.
     */
    public static void resetState() {
        listening = false;
        orientationReady = false;
        accelerometerValues = new float[3];
        magneticValues = new float[3];
        orientationSensorValues = new float[3];
        magneticAccuracy = 3;
        accelerometerAccuracy = 3;
        magneticAccuracyState.setValue(SensorAccuracy.HIGH);
        accelerometerAccuracyState.setValue(SensorAccuracy.HIGH);
        compassAccuracyState.setValue(SensorAccuracy.HIGH);
        magneticFieldStrength.setValue(0.0F);
        heading.setValue(Float.NaN);
        rotationMatrixValues = new float[9];
        accmagOrientationValues = new float[3];
        orientationValues = new float[3];
        rotationMatrix = new float[9];
        inclinationMatrix = new float[9];
        azimuth = 0f;
    }

    /**
     * Because of the initialized guard, only the first call resets state and looks up the default
     * sensors; later calls change nothing, even with another Context.
     */
    public static void initialize(Context context) {
        if (!initialized) {
            initialized = true;

            resetState();

            Object service = context.getSystemService(Context.SENSOR_SERVICE);
            sensorManager = (SensorManager) service;

            accelerometerSensor = sensorManager.getDefaultSensor(TYPE_ACCELEROMETER);
            magneticSensor = (sensorManager != null ? sensorManager.getDefaultSensor(TYPE_MAGNETIC_FIELD) : null);
            orientationSensor = (sensorManager != null ? sensorManager.getDefaultSensor(TYPE_ORIENTATION) : null);

            // Only the magnetometer's presence is recorded. Without an orientation sensor, the
            // heading always comes from the accelerometer and magnetometer path.
            magneticSensorAvailable = magneticSensor != null;
        }

    }

    /**
     * Adds the mode at most once, then registers the shared instance for all three sensors at UI
     * rate if it is not already listening. orientationReady is cleared on each start, so the
     * orientation sensor must report again before it supplies the heading.
     */
    public static void addListener(CompassMode mode) {
        if (!CompassSensorManager.listeners.contains(mode)) {
            CompassSensorManager.listeners.add(mode);
        }

        if (!CompassSensorManager.listening) {
            if (sensorManager != null) {
                sensorManager.registerListener(instance, magneticSensor, SENSOR_DELAY_UI);
                sensorManager.registerListener(instance, accelerometerSensor, SENSOR_DELAY_UI);
                if (orientationSensor != null) {
                    sensorManager.registerListener(instance, orientationSensor, SENSOR_DELAY_UI);
                }

                CompassSensorManager.listening = true;
            }

            orientationReady = false;
        }
    }

    /**
     * Removing a mode that is absent does nothing harmful. Sensors are unregistered and state is
     * reset only when the last mode leaves while listening.
     */
    public static void removeListener(CompassMode compassMode) {
        if (CompassSensorManager.listeners.contains(compassMode)) {
            CompassSensorManager.listeners.remove(compassMode);
        }

        if (CompassSensorManager.listeners.isEmpty()) {
            if (CompassSensorManager.listening) {
                if (sensorManager != null) {
                    sensorManager.unregisterListener(instance);
                }

                CompassSensorManager.listening = false;
                resetState();
            }
        }
    }

    /**
     * Combines the two codes (3 high, 2 medium, 0 unreliable) into one level. Both 3 give HIGH, a
     * 3 with a 2 gives GOOD, both 2 give MEDIUM, any 0 gives UNRELIABLE, and every other pair
     * gives LOW. Example: magnetic 3 with accelerometer 1 falls through every test to LOW, and
     * magnetic 0 with accelerometer 3 gives UNRELIABLE.
     */
    public static void updateCompassAccuracy() {
        SensorAccuracy acc;
        if (magneticAccuracy == 3 && accelerometerAccuracy == 3) {
            acc = SensorAccuracy.HIGH;
        } else if ((magneticAccuracy == 3 && accelerometerAccuracy == 2) || (magneticAccuracy == 2 && accelerometerAccuracy == 3)) {
            acc = SensorAccuracy.GOOD;
        } else if (magneticAccuracy == 2 && accelerometerAccuracy == 2) {
            acc = SensorAccuracy.MEDIUM;
        } else if (magneticAccuracy == 0 || accelerometerAccuracy == 0) {
            acc = SensorAccuracy.UNRELIABLE;
        } else {
            acc = SensorAccuracy.LOW;
        }
        compassAccuracyState.setValue(acc);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The type is boxed so that a null sensor yields null and both checks fail. Accuracy
        // changes from the orientation sensor or any other type are ignored.
        Integer sensorType = (sensor != null) ? sensor.getType() : null;

        if (sensorType != null && sensorType.intValue() == TYPE_MAGNETIC_FIELD) {
            magneticAccuracy = accuracy;
            magneticAccuracyState.setValue(toSensorAccuracy(accuracy));
            updateCompassAccuracy();
            return;
        }

        if (sensorType != null && sensorType.intValue() == TYPE_ACCELEROMETER) {
            accelerometerAccuracy = accuracy;
            accelerometerAccuracyState.setValue(toSensorAccuracy(accuracy));
            updateCompassAccuracy();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) {
            return;
        }

        int eventType = event.sensor.getType();

        if (eventType == TYPE_ACCELEROMETER) {
            accelerometerReady = true;

            // Accuracy is also read from each event, so a change is handled even without a
            // separate onAccuracyChanged call. The comparison avoids republishing an unchanged
            // level.
            if (accelerometerAccuracy != event.accuracy) {
                instance.onAccuracyChanged(event.sensor, event.accuracy);
            }

            System.arraycopy(event.values, 0, accelerometerValues, 0, 3);

            // These orientation results go into their own arrays, separate from the ones used for
            // the heading below. When SensorManager.getRotationMatrix returns false, the previous
            // values stay.
            if (SensorManager.getRotationMatrix(rotationMatrixValues, null, accelerometerValues, magneticValues)) {
                SensorManager.getOrientation(rotationMatrixValues, accmagOrientationValues);
            }
        } else if (eventType == TYPE_MAGNETIC_FIELD) {
            magneticReady = true;

            if (magneticAccuracy != event.accuracy) {
                instance.onAccuracyChanged(event.sensor, event.accuracy);
            }

            System.arraycopy(event.values, 0, magneticValues, 0, 3);
            // Field strength is the vector length of the three axes, in microtesla: readings (30,
            // 40, 0) give 50.
            magneticFieldStrength.setValue((float) Math.sqrt(magneticValues[0] * magneticValues[0] + magneticValues[1] * magneticValues[1] + magneticValues[2] * magneticValues[2]));
        } else if (eventType == TYPE_ORIENTATION) {
            orientationReady = true;

            System.arraycopy(event.values, 0, orientationSensorValues, 0, 3);
        }

        if (!compassReady && accelerometerReady && magneticReady) {
            compassReady = true;
        }

        if (orientationReady) {
            // Wrap the negated azimuth into [0, 360)
            float normalizedIntAzimuth = -orientationSensorValues[0] / 360.0F;
            // values[0] is the azimuth in degrees. It is negated, divided by 360, and its floor is
            // subtracted before scaling back. Example: 90 gives -0.25, floor -1, fraction 0.75,
            // heading 270.
            heading.setValue((normalizedIntAzimuth - (normalizedIntAzimuth >= 0.0F ? (int) normalizedIntAzimuth : (int) normalizedIntAzimuth - 1)) * 360.0F);
        } else {
            // Fallback used while the orientation sensor has not reported. It builds the rotation
            // and inclination matrices from the latest accelerometer and magnetic arrays, and
            // publishes nothing when getRotationMatrix fails.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accelerometerValues, magneticValues)) {
                SensorManager.getOrientation(rotationMatrix, orientationValues);
                azimuth = orientationValues[0];
                // Low-pass filter the azimuth through its sine and cosine
                smoothedSin = 0.9F * smoothedSin + (float) Math.sin(azimuth) * (1.0F - 0.9F);
                smoothedCos = 0.9F * smoothedCos + (float) Math.cos(azimuth) * (1.0F - 0.9F);
                // atan2 ignores the vector's length, so the first sample after a zero start,
                // (0.1·sin, 0.1·cos), already gives the true angle.
                float smoothedAzimuth = (float) Math.atan2(smoothedSin, smoothedCos);
                // Converts radians to degrees, negates, and divides by 360 before the same wrap as
                // above. Example: a steady azimuth of π/2 gives 90°, then -0.25, then a heading of
                // 270.
                float heading2 = -(smoothedAzimuth * 180.0F / 3.141592F) / 360.0F;
                float normalizedIntAzimuth = heading2;
                azimuth = (normalizedIntAzimuth - (normalizedIntAzimuth >= 0.0F ? (int) normalizedIntAzimuth : (int) normalizedIntAzimuth - 1)) * 360.0F;
                heading.setValue(azimuth);
            }
        }
    }

    /** The compass readings that the compass screen observes. */
    public static MutableLiveData<Float> getHeading() {
        return heading;
    }

    public static MutableLiveData<Float> getMagneticFieldStrength() {
        return magneticFieldStrength;
    }

    public static MutableLiveData getCompassAccuracyState() {
        return compassAccuracyState;
    }

    /**
     * The calibration dialog's readings (CompassActivity.showCalibrationDialog observes them while
     * the dialog is open): its status level and its accuracy value. Nothing in the tree sets them.
     */
    public static final MutableLiveData<StatusLevel> calibrationText = new MutableLiveData<>();
    public static final MutableLiveData<Float> calibrationAccuracyText = new MutableLiveData<>();

    public static MutableLiveData<StatusLevel> getCalibrationText() {
        return calibrationText;
    }

    public static MutableLiveData<Float> getCalibrationAccuracyText() {
        return calibrationAccuracyText;
    }

    /**
     * False until initialize has run and found a magnetic sensor.
     */
    public static boolean isMagneticSensorAvailable() {
        return magneticSensorAvailable;
    }
}
