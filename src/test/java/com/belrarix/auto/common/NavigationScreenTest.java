/*
 * Starts navigation from a route preview between two fixed points near 12.97 N, 77.59 E and checks
 * the routing info in the navigation template. hostAtTheRoutesStart prepares a ready map with the
 * device at the route's start. The preview is pushed and its first pane action, Start, is clicked.
 * driveOn then feeds location fixes while advancing the main looper until the routing info stops
 * loading. Every read goes through info or pane, which rebuild the screen's template on each call.
 */
package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.car.app.OnDoneCallback;
import androidx.car.app.model.Action;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.navigation.model.MapWithContentTemplate;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.serialization.Bundleable;

import com.belrarix.auto.common.util.RoutePoint;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.geojson.Point;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The car app's navigation screen, started from the route preview. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.maplibre.android", shadows = ShadowNativeMapStyle.class)
public class NavigationScreenTest {
    @Test
    public void afterStartTheDevicesFixesGuideTheDrive() throws Exception {
        CarHost host = hostAtTheRoutesStart();
        RoutePreviewScreen preview = new RoutePreviewScreen(
                new RoutePoint(Point.fromLngLat(77.59, 12.97)),
                new RoutePoint(Point.fromLngLat(77.64, 12.93), "Depot", "Depot Road"),
                null, host.map(), false);
        host.screens().push(preview);
        // The pane's actions are read only after it stops loading, so index 0 comes from the
        // finished pane.
        CarHost.idleUntil(() -> !pane(preview).isLoading());
        Action start = pane(preview).getActions().get(0);
        assertEquals("Start", start.getTitle().toString());
        start.getOnClickDelegate().sendClick(new OnDoneCallback() {
            @Override public void onSuccess(Bundleable response) { }
            @Override public void onFailure(Bundleable response) { }
        });
        CarHost.idle();
        // Clicking Start must push the navigation screen; the cast fails if any other screen is on
        // top.
        NavigationScreen navigation = (NavigationScreen) host.top();

        driveOn(host, navigation);
        // The route is one straight leg: its next instruction is the arrival.
        RoutingInfo info = info(navigation);
        assertFalse(info.isLoading());
        assertEquals("You have arrived at your destination", info.getCurrentStep().getCue().toString());
    }

    @Test
    public void justBeforeAWaypointTheTripKeepsTheRoutesEstimates() throws Exception {
        CarHost host = hostAtTheRoutesStart();
        RoutePreviewScreen preview = new RoutePreviewScreen(new RoutePoint(Point.fromLngLat(77.59, 12.97)),
                new RoutePoint(Point.fromLngLat(77.64, 12.93), "Depot", "Depot Road"),
                Collections.singletonList(new RoutePoint(Point.fromLngLat(77.61, 12.95))), host.map(), false);
        host.screens().push(preview);
        CarHost.idleUntil(() -> !pane(preview).isLoading());
        pane(preview).getActions().get(0).getOnClickDelegate().sendClick(MapScreenTest.DONE);
        CarHost.idle();
        NavigationScreen navigation = (NavigationScreen) host.top();
        driveOn(host, navigation);
        // A second on, some 3 m before the waypoint: under a second of this leg is left, minutes of the route.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This fix is 0.00002 degrees from the waypoint in each axis: about 2.2 m of latitude and
        // 2.2 m of longitude, which is roughly 3 m diagonally.
        host.locationAt(12.95002, 77.60998);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The info must still hold a status after the near-waypoint fix; returning to loading
        // would fail this check.
        assertFalse(info(navigation).isLoading());
    }

    private static CarHost hostAtTheRoutesStart() throws Exception {
        CarHost.grantLocation();
        CarHost.mapDataOfAFinishedSetUp();
        CarHost host = CarHost.connect();
        host.giveSurface();
        host.styleLoaded();
        host.locationAt(12.97, 77.59);
        return host;
    }

    /** The device drives on from the route's start: a fix a second, until the navigation has its first status. */
    private static void driveOn(CarHost host, NavigationScreen navigation) throws Exception {
        // Stops after 20 fixes or as soon as the info stops loading, whichever comes first. If all
        // 20 fixes pass while it is still loading, the caller's assertions see the loading state.
        for (int i = 1; i <= 20 && info(navigation).isLoading(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Each step moves 0.0001 degrees south and east, toward the destination. Fix i is at
            // 12.97 - 0.0001i, 77.59 + 0.0001i, so the 20th fix is at 12.968, 77.592, roughly 310
            // m from the start.
            host.locationAt(12.97 - 0.0001 * i, 77.59 + 0.0001 * i);
        }
    }

    /**
     * Casts the navigation template's info to RoutingInfo; any other kind of navigation info would
     * throw ClassCastException.
     */
    private static RoutingInfo info(NavigationScreen screen) {
        return (RoutingInfo) ((NavigationTemplate) screen.onGetTemplate()).getNavigationInfo();
    }

    private static Pane pane(RoutePreviewScreen screen) {
        return ((PaneTemplate) ((MapWithContentTemplate) screen.onGetTemplate()).getContentTemplate()).getPane();
    }
}
