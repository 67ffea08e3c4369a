package com.ne.services.android.navigation.testapp.activity.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import java.util.List;
import app.remoteconfig.CompassSensorManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    /** The sensor manager sets itself up once a process, on the first test's sensors: the next test sets it up on its own. */
    @After
    public void forgetTheSensors() {
        ReflectionHelpers.setStaticField(CompassSensorManager.class, "initialized", false);
    }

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

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    public void tabsSwitchBetweenTheTargetAndTheNorthCards() throws Exception {
        ScreenNodes.freshUiDispatcher();
        Location here = new Location("here");
        here.setLatitude(48.85);
        here.setLongitude(2.35);
        // The target's provider carries its name, as the main map hands it
        Location target = new Location("Eiffel Tower");
        target.setLatitude(48.858);
        target.setLongitude(2.294);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompassActivity.class)
                .putExtra("currentLocation", here).putExtra("targetLocation", target);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class, intent).setup();
        CompassActivity activity = controller.get();
        ScreenNodes.pass(500);

        List<String> texts = ScreenNodes.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("North", "Target", "Eiffel Tower", "Target direction", "Direction", "Sensor")));
        assertTrue(activity.viewState.isTargetMode());

        ScreenNodes.click(activity, "North", 0);
        ScreenNodes.pass(1000);
        texts = ScreenNodes.texts(activity);
        assertFalse(activity.viewState.isTargetMode());
        // The heading header's north label, and no target card
        assertTrue(texts.toString(), texts.contains("Magnetic north"));
        assertFalse(texts.toString(), texts.contains("Target direction"));
        // Its observers of the sensor manager's readings go with it
        controller.pause().stop().destroy();
    }
}
