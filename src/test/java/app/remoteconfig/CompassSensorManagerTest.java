package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The compass heading and accuracy that the compass screen observes, fed by the device's sensors. */
@RunWith(RobolectricTestRunner.class)
public class CompassSensorManagerTest {

    @Test
    public void orientationSensorGivesHeadingAndAccuraciesCombine() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(orientation);
        shadowOf(sensors).addSensor(magnetic);
        shadowOf(sensors).addSensor(accelerometer);

        CompassSensorManager.initialize(context);
        CompassSensorManager.addListener(CompassMode.COMPASS_SCREEN);
        assertEquals(true, shadowOf(sensors).hasListener(CompassSensorManager.instance));

        // An azimuth of 90 degrees is drawn as a heading of 270 (the dial turns the other way)
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(orientation, new float[] {90f, 0f, 0f}).setTimestamp(1L).build());
        assertEquals(270f, (Float) CompassSensorManager.heading.getValue(), 1e-3f);

        // A magnetometer reading reports its field strength; its accuracy joins the accelerometer's
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(magnetic, new float[] {30f, 0f, 40f}).setAccuracy(2).setTimestamp(2L).build());
        assertEquals(50f, (Float) CompassSensorManager.magneticFieldStrength.getValue(), 1e-3f);
        assertEquals(SensorAccuracy.GOOD, CompassSensorManager.compassAccuracyState.getValue());
        CompassSensorManager.instance.onAccuracyChanged(accelerometer, 0);
        assertEquals(SensorAccuracy.UNRELIABLE, CompassSensorManager.compassAccuracyState.getValue());

        // The last subscriber leaving unregisters the sensors and resets the readings
        CompassSensorManager.removeListener(CompassMode.COMPASS_SCREEN);
        assertEquals(false, shadowOf(sensors).hasListener(CompassSensorManager.instance));
        assertEquals(SensorAccuracy.HIGH, CompassSensorManager.compassAccuracyState.getValue());
    }
}
