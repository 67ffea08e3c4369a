/*
 * Routes Android sensor callbacks in one of three ways, chosen by mode. Mode 0 forwards every
 * event and accuracy change to each listener of a SensorDispatcher. Mode 1 stores sensor data on a
 * MapController and turns it into a heading passed to updateHeading. Any other mode, including the
 * 2 set by the no-argument constructor, reads events as acceleration, calls StepDetector.step on a
 * strong jolt and sends any Throwable to ErrorReporter. target must be the type its mode casts to,
 * or the callbacks throw ClassCastException.
 */
package app.remoteconfig;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.os.SystemClock;

import com.lanvenor.nenativemap.MapController;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SensorListener implements SensorEventListener {
    public final int mode;
    public Object target;

    public SensorListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Leaves target null, so the step branch ignores events until a StepDetector is assigned to
     * the public target field.
     */
    public SensorListener() {
        mode = 2;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        switch (mode) {
            case 0:
                // CopyOnWriteArrayList iteration walks a snapshot, so listeners added or removed
                // during a callback don't disturb this loop.
                for (SensorEventListener listener : (CopyOnWriteArrayList<SensorEventListener>) ((SensorDispatcher) target).listeners) {
                    listener.onAccuracyChanged(sensor, accuracy);
                }
                break;
            case 1:
                SystemClock.elapsedRealtimeNanos();
                MapController me = (MapController) target;
                boolean debug = MapController.debugEnabled;
                // Type codes are the Sensor constants: 1 accelerometer, 2 magnetic field, 3
                // orientation, 10 linear acceleration, 11 rotation vector; other types are
                // ignored.
                switch (sensor.getType()) {
                    case 1: {
                        if (me.accelerometerAccuracy == accuracy) break;
                        me.accelerometerAccuracy = accuracy;
                        break;
                    }
                    case 2: {
                        if (me.magneticFieldAccuracy == accuracy) break;
                        me.magneticFieldAccuracy = accuracy;
                        break;
                    }
                    case 3: {
                        if (me.orientationAccuracy == accuracy) break;
                        me.orientationAccuracy = accuracy;
                        break;
                    }
                    case 10: {
                        if (me.linearAccelerationAccuracy == accuracy) break;
                        me.linearAccelerationAccuracy = accuracy;
                        break;
                    }
                    case 11: {
                        if (me.rotationVectorAccuracy == accuracy) break;
                        me.rotationVectorAccuracy = accuracy;
                        break;
                    }
                }
                break;
            default:
                if (!ErrorReporter.disabled.contains(this)) {
                    try {
                        // accuracy changes are ignored in this mode
                    } catch (Throwable th) {
                        ErrorReporter.handle(this, th);
                    }
                }
                break;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        switch (mode) {
            case 0:
                for (SensorEventListener listener : (CopyOnWriteArrayList<SensorEventListener>) ((SensorDispatcher) target).listeners) {
                    listener.onSensorChanged(sensorEvent);
                }
                break;
            case 1:
                SystemClock.elapsedRealtimeNanos();
                MapController me = (MapController) target;
                float smoothing = me.smoothingFactor;
                float[] orientationAngles = me.orientationAngles;
                float[] rotationMatrix = me.rotationMatrix;
                float[] accelerometerValues = me.accelerometerValues;
                float[] magneticValues = me.magneticValues;
                float[] orientationValues = me.orientationValues;
                float[] rotationVectorMatrix = me.rotationVectorMatrix;
                boolean debug = MapController.debugEnabled;
                switch (sensorEvent.sensor.getType()) {
                    case 1:
                        me.hasAccelerometerReading = true;
                        // Routes a changed accuracy through onAccuracyChanged, which in this mode
                        // stores it on the MapController.
                        if (me.accelerometerAccuracy != sensorEvent.accuracy) {
                            onAccuracyChanged(sensorEvent.sensor, sensorEvent.accuracy);
                        }
                        System.arraycopy(sensorEvent.values, 0, accelerometerValues, 0, 3);
                        break;
                    case 2:
                        me.hasMagneticReading = true;
                        if (me.magneticFieldAccuracy != sensorEvent.accuracy) {
                            onAccuracyChanged(sensorEvent.sensor, sensorEvent.accuracy);
                        }
                        System.arraycopy(sensorEvent.values, 0, magneticValues, 0, 3);
                        break;
                    case 10:
                        float[] values = sensorEvent.values;
                        // android.opengl.Matrix.multiplyMV reads a 4-float vector and a 4x4
                        // matrix, so linearAcceleration and worldLinearAcceleration need at least
                        // four entries. The matrix used is the inverse kept from the latest
                        // rotation-vector event.
                        System.arraycopy(values, 0, me.linearAcceleration, 0, values.length);
                        Matrix.multiplyMV(me.worldLinearAcceleration, 0, me.inverseRotationMatrix, 0, me.linearAcceleration, 0);
                        break;
                    case 11:
                        // invertM needs a 16-entry rotationVectorMatrix, and
                        // getRotationMatrixFromVector fills the 4x4 form when given one; the
                        // inverse is kept for later linear-acceleration events.
                        SensorManager.getRotationMatrixFromVector(rotationVectorMatrix, sensorEvent.values);
                        Matrix.invertM(me.inverseRotationMatrix, 0, rotationVectorMatrix, 0);
                        break;
                    case 3:
                        me.hasOrientationReading = true;
                        System.arraycopy(sensorEvent.values, 0, orientationValues, 0, 3);
                        break;
                }
                // sensorsReady becomes true once both an accelerometer and a magnetic reading have
                // arrived, and it is not cleared here.
                if (!me.sensorsReady && me.hasAccelerometerReading && me.hasMagneticReading) {
                    me.sensorsReady = true;
                }
                // A stored orientation-sensor reading takes precedence over the heading computed
                // from accelerometer and magnetic data.
                if (me.hasOrientationReading) {
                    // The expression is f minus floor(f), times 360, which wraps the negated
                    // azimuth into a degree range. For example, an azimuth of 90 gives f = -0.25,
                    // floor -1, fraction 0.75 and a heading of 270.
                    float f = -orientationValues[0] / 360.0f;
                    me.updateHeading((f - ((float) (f >= 0.0f ? (int) f : ((int) f) - 1))) * 360.0f);
                } else if (SensorManager.getRotationMatrix(rotationMatrix, me.inclinationMatrix, accelerometerValues, magneticValues)) {
                    SensorManager.getOrientation(rotationMatrix, orientationAngles);
                    me.azimuth = orientationAngles[0];
                    // Smoothing sine and cosine separately and recombining them with atan2 avoids
                    // the jump at ±π. Readings of 179° and -179° average toward 180° rather than
                    // 0°. Each new reading weighs 1 - smoothingFactor.
                    me.smoothedSin = (smoothing * me.smoothedSin) + ((1.0f - smoothing) * ((float) Math.sin(me.azimuth)));
                    me.smoothedCos = (smoothing * me.smoothedCos) + ((1.0f - smoothing) * ((float) Math.cos(me.azimuth)));
                    me.azimuth = (float) Math.atan2(me.smoothedSin, me.smoothedCos);
                    // Converts radians to degrees, negates, and wraps as above: an azimuth of -π/2
                    // gives f = 0.25 and a heading of 90.
                    float f2 = -((me.azimuth * 180.0f) / 3.141592f) / 360.0f;
                    me.updateHeading((f2 - ((float) (f2 >= 0.0f ? (int) f2 : ((int) f2) - 1))) * 360.0f);
                }
                break;
            default:
                if (!ErrorReporter.disabled.contains(this)) {
                    try {
                        StepDetector stepDetector = (StepDetector) this.target;
                        if (stepDetector != null) {
                            float[] values = sensorEvent.values;
                            float x = values[0];
                            float y = values[1];
                            float z = values[2];
                            double gX = x / SensorManager.GRAVITY_EARTH;
                            double gY = y / SensorManager.GRAVITY_EARTH;
                            double gZ = z / SensorManager.GRAVITY_EARTH;
                            // Magnitude in units of g, whatever the event's sensor type; above 2.3
                            // counts as a step. For example, (0, 0, 24.5) is about 2.5 g and
                            // triggers step, while resting at (0, 0, 9.81) is 1 g.
                            boolean greaterThan = Math.sqrt((((gX * gX) + (gY * gY)) + (gZ * gZ))) > 2.3d;
                            if (greaterThan)
                                stepDetector.step();
                        }
                        // Leaves the switch from inside the try; a Throwable from the cast, the
                        // array reads or step goes to ErrorReporter.handle instead.
                        break;
                    }
                    catch (Throwable th) {
                        ErrorReporter.handle(this, th);
                    }
                }
                break;
        }
    }
}
