/*
 * Runs Directions.getRouteAsync on routing requests and checks the route, its turn instructions
 * and what Directions keeps afterwards. The route helper waits for either callback and returns a
 * success response in slot 0 and a failure response in slot 1, so each test reads the slot it
 * expects.
 */
package com.lanvenor.nenativemap.directions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DirectionsTest {

    /**
     * Each pair is longitude then latitude. The costing is auto with empty option maps, and the
     * vehicle info describes one fixed petrol car.
     */
    private static VHRoutingRequest request(double[]... lonLats) {
        VHRoutingRequest.Location[] locations = new VHRoutingRequest.Location[lonLats.length];
        for (int i = 0; i < lonLats.length; i++) {
            locations[i] = VHRoutingRequest.Location.builder().lon(lonLats[i][0]).lat(lonLats[i][1]).build();
        }
        return VHRoutingRequest.builder()
                .costing("auto")
                .costing_options(VHRoutingRequest.CostingOptions.builder()
                        .auto(Collections.emptyMap()).bicycle(Collections.emptyMap()).pedestrian(Collections.emptyMap()).build())
                .vehicleInfo(VHRoutingRequest.VehicleInfo.builder().vehicleType("car").fuel("petrol")
                        .maxRangeInKM(500).currentFuelPercent(80).targetDestinationMinFuelPercent(10).build())
                .locations(Arrays.asList(locations))
                .build();
    }

    private static RouteResponse[] route(Directions directions, VHRoutingRequest request) throws InterruptedException {
        RouteResponse[] result = new RouteResponse[2];
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        directions.getRouteAsync(RuntimeEnvironment.getApplication(), request, 0, new RouteCallback() {
            @Override
            public void onSuccess(RouteResponse routeResponse) {
                result[0] = routeResponse;
                done.set(true);
            }

            @Override
            public void onFailure(RouteResponse routeResponse) {
                result[1] = routeResponse;
                done.set(true);
            }
        });
        // Polls up to 500 times, sleeping 10 ms and running the main looper's pending tasks, so
        // callbacks delivered through the main looper can run.
        for (int i = 0; i < 500 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from the routing engine", done.get());
        return result;
    }

    @Test
    public void routesThroughTheRequestedLocationsWithTurnInstructions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Directions directions = new Directions(context, 1L);
        // East along the equator for about 11.1 km, then north for about 11.1 km: a left turn.
        RouteResponse response = route(directions, request(new double[]{0, 0}, new double[]{0.1, 0}, new double[]{0.1, 0.1}))[0];

        assertNotNull(response);
        assertEquals(1, response.getRouteCount());
        RouteInstructionsDisplay instructions = response.getRouteInstructions();
        // Two legs of about 11.12 km each add up to 22.24 km, so the total distance is in
        // kilometres.
        assertEquals(22.24, instructions.getTotalDistance(), 0.05);
        List<RouteElementInstructionsDisplay> steps = instructions.getRouteElementInstructions();
        assertEquals(3, steps.size());
        assertEquals("Head east", steps.get(0).getInstruction());
        assertEquals("15", steps.get(1).getTurnType());
        assertEquals("Turn left", steps.get(1).getInstruction());
        // The turn step starts at the corner, longitude 0.1, and carries turn type 15 with the
        // text Turn left.
        assertEquals(0.1, steps.get(1).getStartPoint().longitude, 1e-9);
        assertEquals("4", steps.get(2).getTurnType());
        // 11.12 km is 11120 m, and at 13.9 m/s that takes 800, so the first step's duration is
        // checked against 800 within 5.
        assertEquals(11.12 / 13.9 * 1000, steps.get(0).getDuration(), 5);

        // After a successful route, Directions keeps the route and the request with its three
        // locations.
        assertTrue(directions.hasRoute());
        assertEquals(1, directions.getRouteInstructions(0).getRouteCount());
        assertEquals(3, directions.getRequest().locations().size());
    }

    @Test
    public void aRequestWithOneLocationFailsAndClearRouteDropsTheRoute() throws Exception {
        Directions directions = new Directions(RuntimeEnvironment.getApplication(), 1L);
        RouteResponse[] result = route(directions, request(new double[]{0, 0}));
        // One location is not enough for a route: onFailure gets a response with code fail, and no
        // route is stored.
        assertEquals("fail", result[1].getCode());
        assertTrue(!directions.hasRoute());

        // A two-point route is made first so clearRoute has something to drop; clearRoute also
        // clears the stored request.
        route(directions, request(new double[]{0, 0}, new double[]{0, 0.1}));
        assertTrue(directions.hasRoute());
        directions.clearRoute();
        assertTrue(!directions.hasRoute());
        assertEquals(null, directions.getRequest());
    }
}
