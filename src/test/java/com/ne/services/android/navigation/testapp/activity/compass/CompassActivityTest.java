package com.ne.services.android.navigation.testapp.activity.compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    public void showsTheHeadingThatTheSensorReports() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));

        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // The host's part: Android gives an activity's context (and the language context made from it)
        // the activity type, which has a display; Robolectric's activity context lacks it.
        ReflectionHelpers.setField(activity.getBaseContext(), "mContextType", 2);
        // An azimuth of 90 degrees (east): without a location only the magnetic readout is shown
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[] {90f, 0f, 0f}).setTimestamp(1L).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("90° E", activity.viewState.getHeading());
        assertEquals("90°", activity.viewState.getHeadingValue());
        assertEquals("E", activity.viewState.getHeadingDirection());
        assertEquals("-", activity.viewState.getTrueHeading());
    }
}
