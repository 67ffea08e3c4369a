/*
 * Robolectric tests drive the compass screen with fake sensor readings and location extras, then
 * check its view state, the texts of its Compose nodes and the pixels of its drawn window. Tests
 * that need readings add an orientation and a magnetic-field shadow sensor to the system sensor
 * manager before building the activity. They then send one orientation event and let the main
 * looper or the UI run before asserting. The after-hook clears a static flag on
 * CompassSensorManager between tests. Tests that keep an ActivityController take it through pause,
 * stop and destroy at the end.
 */
package com.ne.services.android.navigation.testapp.activity.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.remoteconfig.ComposeScreens;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    /** The sensor manager sets itself up once a process, on the first test's sensors: the next test sets it up on its own. */
    @After
    public void forgetTheSensors() {
        // JUnit runs this even after a failed test, so a test that stops early doesn't leave the
        // next one without its own registered sensors.
        ReflectionHelpers.setStaticField(CompassSensorManager.class, "initialized", false);
    }

    /**
     * Sensors are added before the activity is built so the sensor manager can find them when it
     * sets up. Only the orientation sensor is kept, as the event is built for it; the
     * magnetic-field one is added but sends nothing.
     */
    @Test
    public void showsTheHeadingThatTheSensorReports() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));

        // setup() takes the activity through create, start and resume, so listeners registered in
        // those stages are in place before the event below.
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // The host's part: Android gives an activity's context (and the language context made from it)
        // the activity type, which has a display; Robolectric's activity context lacks it.
        ReflectionHelpers.setField(activity.getBaseContext(), "mContextType", 2);
        // An azimuth of 90 degrees (east): without a location only the magnetic readout is shown
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[] {90f, 0f, 0f}).setTimestamp(1L).build());
        // Idling the main looper runs any work the reading posted there before the view state is
        // read.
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
        // The whole list goes into the failure message, so a missing label shows what the screen
        // held instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("North", "Target", "Eiffel Tower", "Target direction", "Direction", "Sensor")));
        assertTrue(activity.viewState.isTargetMode());

        // Index 0 picks the first node that reads North.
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

    /** At a heading of 137 degrees the dial's top reads 137 and its N sits to the lower left, where north is. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDialTurnsSoItsTopReadsTheHeading() throws Exception {
        ScreenNodes.freshUiDispatcher();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // Unlike the first test, the activity is made visible so its decor view has a window to
        // draw, and the NATIVE graphics mode gives the bitmap real pixels to scan.
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().visible().get();
        ReflectionHelpers.setField(activity.getBaseContext(), "mContextType", 2);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[] {137f, 0f, 0f}).setTimestamp(1L).build());
        ScreenNodes.pass(500);
        View root = activity.getWindow().getDecorView();
        Bitmap shot = ScreenNodes.draw(root);

        // The dial's red parts: the fixed mark at its top centre, then the face's N and its tick.
        float dp = activity.getResources().getDisplayMetrics().density;
        // markTop stays -1 until the first row holding a red pixel is found; the sums and counts
        // give the mean x of the mark's pixels and of the face's N and tick.
        int markTop = -1;
        double markX = 0, northX = 0;
        int markCount = 0, northCount = 0;
        // Once the mark is found the scan stops 400 dp below it, so red drawn further down the
        // screen isn't counted with the dial's N.
        for (int y = 0; y < shot.getHeight() && (markTop < 0 || y < markTop + 400 * dp); y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                int pixel = shot.getPixel(x, y);
                // A pixel counts as red only with a red channel of at least 150 and green and blue
                // of at most 90.
                if (Color.red(pixel) < 150 || Color.green(pixel) > 90 || Color.blue(pixel) > 90) continue;
                if (markTop < 0) markTop = y;
                // Red within 16 dp of the first red row is the fixed mark, and red beyond 24 dp is
                // the face; rows in between feed neither group. For example, at a density of 2
                // with markTop at row 300, rows 300 to 331 feed the mark and rows 349 to 1099 feed
                // the N.
                if (y < markTop + 16 * dp) {
                    markX += x;
                    markCount++;
                } else if (y > markTop + 24 * dp) {
                    northX += x;
                    northCount++;
                }
            }
        }
        // With either group empty the means below would be undefined.
        assertTrue(markCount > 0 && northCount > 0);
        // North lies 137 degrees to the left of the heading: the N is left of the dial's centre line.
        assertTrue(northX / northCount < markX / markCount);
    }

    /** With the target due east and a heading of 0, each target needle (the header's and the dial's) points right: most of its ink lies right of its centre (a round mark's would lie evenly). */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTargetNeedlePointsWhereTheTargetLies() throws Exception {
        ScreenNodes.freshUiDispatcher();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // Both points lie on latitude 25 with the target one degree of longitude east, so its
        // bearing is close to 90 degrees; with a heading of 0 each needle should lean right.
        Location here = new Location("here");
        here.setLatitude(25.0);
        here.setLongitude(55.0);
        Location target = new Location("East");
        target.setLatitude(25.0);
        target.setLongitude(56.0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompassActivity.class)
                .putExtra("currentLocation", here).putExtra("targetLocation", target);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class, intent).setup().visible().get();
        ReflectionHelpers.setField(activity.getBaseContext(), "mContextType", 2);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[] {0f, 0f, 0f}).setTimestamp(1L).build());
        ScreenNodes.pass(500);
        View root = activity.getWindow().getDecorView();
        Bitmap shot = ScreenNodes.draw(root);

        int needles = 0;
        // Only nodes whose content description lists "Target direction" are treated as needles,
        // and their bounds in the root are read as bitmap coordinates.
        for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
            List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (described == null || !described.contains("Target direction")) continue;
            Rect box = node.getBoundsInRoot();
            // The background is sampled one pixel in from the box's top-left corner, where the
            // needle is taken not to reach.
            int background = shot.getPixel((int) box.getLeft() + 1, (int) box.getTop() + 1);
            int left = 0, right = 0;
            for (int y = (int) box.getTop(); y < (int) box.getBottom(); y++) {
                for (int x = (int) box.getLeft(); x < (int) box.getRight(); x++) {
                    int pixel = shot.getPixel(x, y);
                    // A pixel is ink when its red, green and blue differ from the background's by
                    // a total of 90 or more.
                    if (Math.abs(Color.red(pixel) - Color.red(background)) + Math.abs(Color.green(pixel) - Color.green(background))
                            + Math.abs(Color.blue(pixel) - Color.blue(background)) < 90) continue;
                    if (x < (box.getLeft() + box.getRight()) / 2) left++;
                    else right++;
                }
            }
            // Right must exceed left by half again: 300 right against 180 left passes, since 300 >
            // 270, while 300 against 220 fails, since 330 would be needed.
            assertTrue(left + " left, " + right + " right", right > 1.5 * left);
            needles++;
        }
        // Without this the test would pass even if no node carried the description.
        assertTrue(needles > 0);
    }

    @Test
    public void theCalibrationDialogsDoneIsWholeOnASmallScreenAndATouchClosesIt() throws Exception {
        ScreenNodes.freshUiDispatcher();
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup().visible();
        CompassActivity activity = controller.get();
        ScreenNodes.pass(500);
        // Window roots are counted before the dialog opens. The dialog's root is then the one at
        // that index, and a return to this count shows the dialog closed.
        int windows = ScreenNodes.windowRoots().size();
        // The sensor section, at the list's end, scrolled up by a finger.
        ScreenNodes.drag(activity, 100, 400, 60);
        ScreenNodes.drag(activity, 100, 400, 60);
        ScreenNodes.click(activity, "Recalibrate", 0);
        ScreenNodes.pass(500);
        View dialog = ScreenNodes.windowRoots().get(windows);
        // orElseThrow fails the test if no node in the dialog's window reads Done; the bounds are
        // in the dialog root's coordinates.
        Rect done = ScreenNodes.windowNodes(dialog).stream().filter(node -> ComposeScreens.texts(List.of(node)).contains("Done"))
                .findFirst().orElseThrow().getBoundsInRoot();
        // The bottom check keeps the button inside the dialog view's height, so no part of it is
        // cut off.
        assertTrue(done.toString(), done.getHeight() >= 40 * activity.getResources().getDisplayMetrics().density
                && done.getBottom() <= dialog.getHeight());
        float x = (done.getLeft() + done.getRight()) / 2, y = (done.getTop() + done.getBottom()) / 2;
        ScreenNodes.touch(dialog, x, y);
        ScreenNodes.pass(500);
        assertEquals(windows, ScreenNodes.windowRoots().size());
        controller.pause().stop().destroy();
    }
}
