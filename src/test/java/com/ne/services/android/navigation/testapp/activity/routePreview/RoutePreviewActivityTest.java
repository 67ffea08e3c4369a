/*
 * Each test builds the preview with open or directly. open calls ScreenNodes.baseMapData, runs the
 * activity to visible and idles the main looper, then invokes the map view's style-loaded callback
 * by reflection and idles again. routeIntent supplies a three-step route plus its two end points.
 * The tests then read the activity's map controller, marker manager, step list and step index
 * directly. The recreation tests check that the focused step, or the lack of a route, survives
 * saved state.
 */
package com.ne.services.android.navigation.testapp.activity.routePreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.gartelor.directions.models.DirectionsRoute;
import com.gartelor.directions.models.LegStep;
import com.gartelor.directions.models.RouteLeg;
import com.gartelor.directions.models.StepManeuver;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.geometry.Polyline;
import com.ne.services.android.navigation.testapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.utils.PolylineUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The route preview, opened by its own intent with a route between two points: it draws the route,
 * lists its steps, its next button moves the map to the next step, and a recreated preview (its
 * saved state parcelled) keeps that step; without a route it shows none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"org.maplibre.android"})
public class RoutePreviewActivityTest {

    // TURN shares START's latitude and END shares TURN's longitude, so the route runs east, then
    // north.
    private static final Point START = Point.fromLngLat(55.2708, 25.2048);
    private static final Point TURN = Point.fromLngLat(55.2750, 25.2048);
    private static final Point END = Point.fromLngLat(55.2750, 25.2100);

    private static RoutePreviewActivity open(Intent intent) throws Exception {
        ScreenNodes.baseMapData();
        RoutePreviewActivity activity = Robolectric.buildActivity(RoutePreviewActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The style's load, as MapLibre's renderer reports it, makes the engine's scene ready.
        Field receiver = org.maplibre.android.maps.MapView.class.getDeclaredField("mapChangeReceiver");
        // The field is private to MapView, hence setAccessible. getMethod finds only public
        // methods, so onDidFinishLoadingStyle is looked up on the receiver's own class.
        receiver.setAccessible(true);
        Object changes = receiver.get(activity.mapView);
        changes.getClass().getMethod("onDidFinishLoadingStyle").invoke(changes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    // The line is encoded at precision 6 and the maneuver sits at its first point, so at least one
    // point is needed; the duration is a tenth of the distance, 420 m giving 42.
    private static LegStep step(String type, String instruction, double metres, Point... line) {
        return new LegStep(PolylineUtils.encode(Arrays.asList(line), 6), metres, metres / 10,
                new StepManeuver(line[0], type, instruction));
    }

    /** The preview of a route from START to END with a left turn between, and the two points. */
    private static Intent routeIntent() {
        // The arrival step repeats END twice, a zero-length line of 0 m.
        DirectionsRoute route = new DirectionsRoute(List.of(new RouteLeg(List.of(
                step("1", "Head east", 420, START, TURN),
                step("15", "Turn left", 580, TURN, END),
                step("4", "You have arrived", 0, END, END)))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoutePreviewActivity.class);
        intent.putExtra("primaryRoute", route);
        intent.putExtra("routePointList", new ArrayList<>(List.of(START, END)));
        return intent;
    }

    @Test
    public void showsTheRouteAndItsStepsAndNextFocusesTheNextStep() throws Exception {
        RoutePreviewActivity activity = open(routeIntent());

        MapController map = activity.mapController;
        assertNotNull(map);
        // The route's line, through each step's points in order.
        Polyline line = (Polyline) map.getOrAddTileData("route").getFeatures().get(0);
        // The array interleaves longitude and latitude, so its first entry is START's longitude
        // and its last is END's latitude.
        double[] lonLats = line.getCoordinateArray();
        assertEquals(55.2708, lonLats[0], 1e-6);
        assertEquals(25.2100, lonLats[lonLats.length - 1], 1e-6);
        // The start and end pins of the two route points.
        assertEquals(2, activity.markerManager.routePointMarkers.size());

        RecyclerView list = activity.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.routedirection_instructions);
        assertEquals("Head east", first.getText().toString());

        // Next moves the focus from step 0 to step 1, which begins at TURN.
        activity.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, activity.stepIndex);
        // The camera went to the turn, where the focused step begins.
        assertEquals(55.2750, map.getCameraState().longitude, 1e-6);
        assertEquals(25.2048, map.getCameraState().latitude, 1e-6);
        assertNotNull(activity.marker);
    }

    @Test
    public void aRecreatedPreviewKeepsTheFocusedStep() throws Exception {
        RoutePreviewActivity activity = open(routeIntent());
        activity.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The saved state crosses a parcel, as it does when the system keeps it.
        Bundle saved = new Bundle();
        // The bundle is written to a parcel and read back, so anything in it that can't be
        // parcelled fails here, as it would on a device.
        activity.onSaveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Parcelables in the read-back bundle are rebuilt with this class loader; without it their
        // classes may not be found.
        restored.setClassLoader(RoutePreviewParcelable.class.getClassLoader());

        ScreenNodes.baseMapData();
        // The same route intent is passed again, so only the saved state can carry the focused
        // step.
        RoutePreviewActivity again = Robolectric.buildActivity(RoutePreviewActivity.class, routeIntent())
                .setup(restored).visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, again.stepIndex);
        assertEquals(55.2750, again.mapController.getCameraState().longitude, 1e-6);
        assertEquals(25.2048, again.mapController.getCameraState().latitude, 1e-6);
    }

    @Test
    public void withoutARouteTheMapShowsNoLineAndNoSteps() throws Exception {
        // No extras at all: neither a route nor route points.
        RoutePreviewActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), RoutePreviewActivity.class));
        assertNotNull(activity.mapController);
        assertTrue(activity.mapController.getOrAddTileData("route").getFeatures().isEmpty());
        assertNull(activity.recyclerView.getAdapter());
        assertTrue(activity.markerManager.routePointMarkers.isEmpty());
    }

    @Test
    public void withoutARouteARecreatedPreviewStillShowsNoSteps() throws Exception {
        ScreenNodes.baseMapData();
        ActivityController<RoutePreviewActivity> controller = Robolectric.buildActivity(RoutePreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoutePreviewActivity.class)).setup().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // As when the screen turns: the same preview, recreated from its saved state
        RoutePreviewActivity again = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(again.mapController);
        assertNull(again.legSteps);
        assertNull(again.recyclerView.getAdapter());
    }
}
