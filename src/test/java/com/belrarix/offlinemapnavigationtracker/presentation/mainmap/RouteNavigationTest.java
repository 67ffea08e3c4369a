package com.belrarix.offlinemapnavigationtracker.presentation.mainmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.remoteconfig.ComposeScreens;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.belrarix.auto.common.display.DisplayManager;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.Navigator;
import com.lanvenor.nenativemap.navigation.NavigatorTest;
import com.ne.services.android.navigation.testapp.activity.MapPlaceholderActivity;
import java.util.Date;

/**
 * Navigation: the navigator's status along the route, as the car's navigation screen hands
 * it to the phone (DisplayManager.updateInstructions), shows in the phone's navigation sheet (the
 * instruction, the time and distance left) and advances as the location moves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "org.maplibre.android")
public class RouteNavigationTest {
    @Before
    public void baseMapData() throws Exception {
        ScreenNodes.baseMapData();
    }

    /** The navigator's status at a location on the route east along the equator, then north. */
    private static NavigationStatus statusAt(Navigator navigator, double lon, double lat) throws InterruptedException {
        navigator.updateLocation(NavigatorTest.fix(lon, lat));
        NavigationStatus status = null;
        for (int i = 0; i < 300; i++) {
            status = navigator.getStatus(new Date());
            if (status != null && Math.abs(status.getLocation().getLongitude() - lon) < 0.001
                    && Math.abs(status.getLocation().getLatitude() - lat) < 0.001) {
                break;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return status;
    }

    private static Navigator startedNavigator() throws InterruptedException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Navigator navigator = new Navigator(1L, NavigatorTest.routedDirections(context));
        navigator.updateLocation(NavigatorTest.fix(0, 0));
        navigator.init(context, NavigationMode.REALTIME, 0, "km", false, 1, 1, 0, false, 45,
                false, "", false, 0, 0, 1, 1);
        for (int i = 0; i < 300 && navigator.navigatorPointer == 0; i++) {
            Thread.sleep(10);
        }
        return navigator;
    }

    /** The one display manager the car and the phone share, once the application's start job has set it up. */
    private static void sharedDisplayManager() throws InterruptedException {
        for (int i = 0; i < 100 && DisplayManager.from() != DisplayManager.from(); i++) {
            Thread.sleep(50);
        }
    }

    private static List<String> sheetTexts(MapPlaceholderActivity activity, NavigationStatus status) {
        // The display manager the phone screen reads (DisplayManager.from() when it opened).
        activity.i.updateInstructions(status);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ComposeScreens.texts(ComposeScreens.nodes(activity, false));
    }

    @Test
    public void navigationSheetShowsTheInstructionAndTimeLeftAndAdvancesAlongTheRoute() throws Exception {
        sharedDisplayManager();
        DisplayManager.from().notifyNavigationStarted("", "", 1);
        try (ActivityController<MapPlaceholderActivity> c = Robolectric.buildActivity(MapPlaceholderActivity.class).setup().visible()) {
            MapPlaceholderActivity activity = c.get();
            Navigator navigator = startedNavigator();
            // Halfway along the first leg: the coming turn and the time left.
            NavigationStatus first = statusAt(navigator, 0.05, 0);
            List<String> shown = sheetTexts(activity, first);
            assertTrue(shown.toString(), shown.contains("Turn left") && shown.contains(
                    TimeFormatter.formatTimeRemaining(activity, first.getRemainingRouteDuration()).toString()));
            ComposeScreens.screenshot(activity, "target/navigation-sheet.png");
            // Past the turn, heading north: the next instruction is the arrival.
            NavigationStatus north = statusAt(navigator, 0.1, 0.05);
            String next = north.getBannerInstruction().getPrimary().getText();
            List<String> texts = sheetTexts(activity, north);
            assertTrue(texts.toString(), texts.contains(next) && !texts.contains("Turn left"));
        }
    }
}
