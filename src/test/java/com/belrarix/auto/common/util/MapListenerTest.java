/*
 * Drives MapListener with taps given straight to a MapController's single-tap listener, then
 * checks where each tap ends up. In the first test, a tap on a polygon in the "places" tile data
 * becomes a pick, a tap beside it hides that pick, and a further tap there becomes a plain map
 * click. In the second test, a route is requested and awaited, then taps near and on its line
 * check route selection. Every tap idles the main looper so work the listener posts has run before
 * anything is asserted.
 */
package com.belrarix.auto.common.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.Looper;

import com.lanvenor.nenativemap.Camera;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.lanvenor.nenativemap.directions.VHRoutingRequest;
import com.lanvenor.nenativemap.geometry.Polygon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MapListenerTest {

    @Test
    public void aTapPicksTheAreaUnderItThenClearsThePickThenFallsThroughToAClick() {
        // The camera is set before any projection, because lngLatToScreenPosition depends on the
        // current position and zoom.
        MapController controller = new MapController(RuntimeEnvironment.getApplication(), null);
        Camera camera = new Camera();
        camera.position = new LngLat(2.35, 48.85);
        camera.zoom = 15f;
        controller.easeCamera(camera);
        Map<String, String> park = new HashMap<>();
        park.put("name", "Jardin");
        park.put("class", "park");
        // The square runs 0.001 degrees on each side of (2.35, 48.85), so (2.3502, 48.8501) is
        // inside it and (2.353, 48.8501) lies 0.002 degrees east of its edge.
        List<LngLat> ring = Arrays.asList(new LngLat(2.349, 48.849), new LngLat(2.351, 48.849),
                new LngLat(2.351, 48.851), new LngLat(2.349, 48.851));
        // The polygon's properties give the pick its name and class, which the assertions read
        // back.
        controller.getOrAddTileData("places").setFeatures(List.of(new Polygon(List.of(ring), park)));

        List<TilePickData> picked = new ArrayList<>();
        List<Object> opened = new ArrayList<>();
        List<LngLat> clicked = new ArrayList<>();
        // Single-element arrays and lists act as counters the lambdas can change, since a lambda
        // may only capture effectively final locals.
        int[] hidden = {0};
        MapListener mapListener = new MapListener(controller);
        // The pick listener records picks, opened places and hide calls. Its last argument always
        // answers true; the existing comment at the outside taps explains what happens when the
        // pick listener declines.
        mapListener.setOnMapClickListener(lngLat -> clicked.add(lngLat), new PickMapListener(
                data -> { picked.add((TilePickData) data); return Unit.INSTANCE; },
                lngLat -> { opened.add(lngLat); return Unit.INSTANCE; },
                () -> { hidden[0]++; return Unit.INSTANCE; },
                () -> Unit.INSTANCE,
                () -> true));

        PointF inside = controller.lngLatToScreenPosition(new LngLat(2.3502, 48.8501));
        // The tap is given in screen pixels, projected from a point inside the square.
        tap(controller, inside);
        assertEquals("Jardin", picked.get(0).getName());
        assertEquals("park", picked.get(0).getClazz());
        assertEquals(2.3502, ((LngLat) opened.get(0)).longitude, 1e-6);
        assertEquals(48.8501, picked.get(0).getLngLat().latitude, 1e-6);
        // A tap that picks an area is not also passed on as a map click.
        assertEquals(0, clicked.size());

        // Beside the area the open pick is cleared and its screen hidden; the next tap there picks
        // nothing, which the pick listener declines, so it becomes a click at the tapped place.
        PointF outside = controller.lngLatToScreenPosition(new LngLat(2.353, 48.8501));
        tap(controller, outside);
        // The first tap beside the area only hides the open pick. It is neither a new pick nor a
        // click.
        assertEquals(1, hidden[0]);
        assertEquals(0, clicked.size());
        tap(controller, outside);
        // With no pick open, the second outside tap hides nothing more and picks nothing, so
        // picked still holds only the first area.
        assertEquals(1, hidden[0]);
        assertEquals(1, picked.size());
        // The click carries the tapped place, projected back from the screen point.
        assertEquals(2.353, clicked.get(0).longitude, 1e-6);
    }

    @Test
    public void aTapOnTheRouteDrawnOnTheMapSelectsIt() throws Exception {
        MapController controller = new MapController(RuntimeEnvironment.getApplication(), null);
        // The map handle is set before the route is requested.
        controller.setMbglMap(1L);
        Camera camera = new Camera();
        camera.position = new LngLat(2.35, 48.85);
        camera.zoom = 14f;
        controller.easeCamera(camera);
        boolean[] routed = {false};
        // The route runs east along latitude 48.85 from longitude 2.34 to 2.36, with car and fuel
        // details filled in for the request.
        controller.directions.getRouteAsync(RuntimeEnvironment.getApplication(), VHRoutingRequest.builder()
                .costing("auto")
                .costing_options(VHRoutingRequest.CostingOptions.builder().auto(Collections.emptyMap())
                        .bicycle(Collections.emptyMap()).pedestrian(Collections.emptyMap()).build())
                .vehicleInfo(VHRoutingRequest.VehicleInfo.builder().vehicleType("car").fuel("petrol")
                        .maxRangeInKM(500).currentFuelPercent(80).targetDestinationMinFuelPercent(10).build())
                .locations(Arrays.asList(VHRoutingRequest.Location.builder().lon(2.34).lat(48.85).build(),
                        VHRoutingRequest.Location.builder().lon(2.36).lat(48.85).build()))
                .build(), 0, new RouteCallback() {
                    @Override
                    public void onSuccess(RouteResponse response) {
                        routed[0] = true;
                    }

                    @Override
                    public void onFailure(RouteResponse response) {
                    }
                });
        // Waits up to 500 rounds of 10 ms, about 5 seconds, idling the main looper each round so
        // the posted route callback can run. The loop stops early once onSuccess sets the flag.
        for (int i = 0; i < 500 && !routed[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<Integer> selected = new ArrayList<>();
        // This click listener answers true and no pick listener is given, so these taps are judged
        // only against the drawn route.
        new MapListener(controller).setOnMapClickListener(lngLat -> true, null);
        // The route listener receives the index of each route that is tapped.
        controller.setRouteListener(selected::add);
        // (2.355, 48.86) is 0.01 degrees north of the route's line, so nothing is selected.
        tap(controller, controller.lngLatToScreenPosition(new LngLat(2.355, 48.86)));
        assertEquals(0, selected.size());
        // (2.355, 48.85) lies on the line between the two stops, so the first and only route,
        // index 0, is selected.
        tap(controller, controller.lngLatToScreenPosition(new LngLat(2.355, 48.85)));
        assertEquals(List.of(0), selected);
    }

    /**
     * Skips gesture detection and hands the screen point straight to the confirmed single-tap
     * handler, then idles the main looper so anything posted by the handler has run before the
     * caller asserts.
     */
    private static void tap(MapController controller, PointF point) {
        controller.gestureHandler.singleTapListener.onSingleTapConfirmed(point.x, point.y);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
