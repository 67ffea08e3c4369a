/*
 * Robolectric tests that route a two-leg trip with Directions, then feed GPS fixes to a Navigator
 * and check the navigation status it reports for a point on the first leg. routedDirections is
 * public and static so other tests can build the same routed Directions. await polls a condition
 * while idling the main looper, so results posted there get delivered. The steps run in a set
 * order: a route exists before the Navigator is built, a first fix is given before init, and
 * getStatus is read only once the native pointer is set.
 */
package com.lanvenor.nenativemap.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import com.lanvenor.nenativemap.directions.Directions;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.lanvenor.nenativemap.directions.VHRoutingRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each round; the final
     * assertTrue reports what if the condition is still false.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    public static Location fix(double lon, double lat) {
        Location location = new Location("gps");
        location.setLongitude(lon);
        location.setLatitude(lat);
        // Stamped with the elapsed-realtime clock at the moment the fix is made.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** Directions holding a route east along the equator, then north (also used by the navigation session's test). */
    public static Directions routedDirections(Context context) throws InterruptedException {
        Directions directions = new Directions(context, 1L);
        VHRoutingRequest.Location[] stops = {
                VHRoutingRequest.Location.builder().lon(0).lat(0).build(),
                VHRoutingRequest.Location.builder().lon(0.1).lat(0).build(),
                VHRoutingRequest.Location.builder().lon(0.1).lat(0.1).build()};
        VHRoutingRequest request = VHRoutingRequest.builder().costing("auto")
                .costing_options(VHRoutingRequest.CostingOptions.builder().auto(Collections.emptyMap())
                        .bicycle(Collections.emptyMap()).pedestrian(Collections.emptyMap()).build())
                .vehicleInfo(VHRoutingRequest.VehicleInfo.builder().vehicleType("car").fuel("petrol")
                        .maxRangeInKM(500).currentFuelPercent(80).targetDestinationMinFuelPercent(10).build())
                .locations(Arrays.asList(stops)).build();
        // Set from the route callback; a failure leaves it false, so await fails with "no route"
        // after its timeout.
        AtomicBoolean routed = new AtomicBoolean();
        directions.getRouteAsync(context, request, 0, new RouteCallback() {
            @Override
            public void onSuccess(RouteResponse routeResponse) {
                routed.set(true);
            }

            @Override
            public void onFailure(RouteResponse routeResponse) {
            }
        });
        await("no route", routed::get);
        return directions;
    }

    @Test
    public void givesTheNavigationStatusAlongTheRouteOfItsDirections() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Directions directions = routedDirections(context);

        Navigator navigator = new Navigator(1L, directions);
        navigator.updateLocation(fix(0, 0));
        navigator.init(context, NavigationMode.REALTIME, 0, "km", false, 1, 1, 0, false, 45,
                false, "", false, 0, 0, 1, 1);
        // navigatorPointer becomes non-zero once the native navigator exists; stopNavigation sets
        // it back to 0, as the last assertion checks.
        await("navigation did not start", () -> navigator.navigatorPointer != 0);

        // Halfway along the first leg (east along the equator), about 11 m north of it.
        navigator.updateLocation(fix(0.05, 0.0001));
        // Waits for a status that reflects the new fix rather than the earlier one at longitude 0.
        await("no status for the location", () -> {
            NavigationStatus s = navigator.getStatus(new Date());
            return s != null && s.getLocation().getLongitude() > 0.04;
        });
        NavigationStatus status = navigator.getStatus(new Date());
        assertEquals(RouteState.TRACKING, status.getRouteState());
        assertEquals(0, status.getLegIndex());
        // At the equator 0.1° of longitude is about 11,120 m, so halfway along the first leg
        // leaves 5,560 m of it plus the 11,120 m northward leg, 16,680 m in all; the 20 m delta
        // allows for rounding and the 11 m offset.
        assertEquals(16680, status.getRemainingRouteDistance(), 20);
        assertEquals(5560, status.getRemainingLegDistance(), 20);
        BannerInstruction next = status.getBannerInstruction();
        assertNotNull(next);
        // The next banner is the turn from eastward onto the northward leg, which is a left turn.
        assertEquals("Turn left", next.getPrimary().getText());

        navigator.stopNavigation();
        assertEquals(0, navigator.navigatorPointer);
    }
}
