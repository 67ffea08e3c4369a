/*
 * Tests the main map screen the session shows first, and holds the setup that the other car test
 * classes share. mapAt runs these steps in order: grant location, prepare finished map data,
 * connect a CarHost, give it a surface, report the style loaded, then place the device at the
 * point. DONE is a click callback that does nothing and is reused by other tests. The tests click
 * actions on the map template and compare the MapController's camera state with expected values.
 */
package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;

import androidx.car.app.OnDoneCallback;
import androidx.car.app.model.Action;
import androidx.car.app.navigation.model.MapWithContentTemplate;
import androidx.car.app.serialization.Bundleable;

import com.lanvenor.nenativemap.MapController;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The car app's map screen, as the session shows it: the device's location and the zoom buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.maplibre.android", shadows = ShadowNativeMapStyle.class)
public class MapScreenTest {
    /**
     * Both callbacks ignore their response, so clicks sent with DONE report nothing back to the
     * test.
     */
    static final OnDoneCallback DONE = new OnDoneCallback() {
        @Override public void onSuccess(Bundleable response) { }
        @Override public void onFailure(Bundleable response) { }
    };

    /** The session's map screen on a map that is ready, with the phone's location at the point. */
    static CarHost mapAt(double latitude, double longitude) throws Exception {
        CarHost.grantLocation();
        CarHost.mapDataOfAFinishedSetUp();
        CarHost host = CarHost.connect();
        host.giveSurface();
        host.styleLoaded();
        host.locationAt(latitude, longitude);
        return host;
    }

    @Test
    public void myLocationMovesTheMapToTheDevicesFix() throws Exception {
        CarHost host = mapAt(24.45, 54.37);
        MapScreen screen = (MapScreen) host.top();
        List<Action> actions = ((MapWithContentTemplate) screen.onGetTemplate()).getActionStrip().getActions();
        // settings, offline maps, my location
        MapController map = host.map().surfaceState.mapView.getMapController();
        // Index 2 is the my-location action. The wait ends once the camera latitude is within 1e-6
        // of the device's 24.45.
        actions.get(2).getOnClickDelegate().sendClick(DONE);
        CarHost.idleUntil(() -> Math.abs(map.getCameraState().latitude - 24.45) < 1e-6);

        assertEquals(24.45, map.getCameraState().latitude, 1e-6);
        assertEquals(54.37, map.getCameraState().longitude, 1e-6);
    }

    @Test
    public void theZoomButtonsZoomTheMapInAndOut() throws Exception {
        CarHost host = mapAt(24.45, 54.37);
        MapScreen screen = (MapScreen) host.top();
        MapController map = host.map().surfaceState.mapView.getMapController();
        // Captured before any click, so both zoom checks are measured from the starting zoom,
        // whatever it is.
        float before = map.getCameraState().zoom;

        // pan, view mode, zoom out, zoom in
        List<Action> buttons = ((MapWithContentTemplate) screen.onGetTemplate()).getMapController().getMapActionStrip().getActions();
        buttons.get(3).getOnClickDelegate().sendClick(DONE);
        // The wait requires more than 0.4 above the start, and the assertion expects 0.5 within
        // 0.01, so one zoom-in press must add half a level; for example, 10.0 becomes 10.5.
        CarHost.idleUntil(() -> map.getCameraState().zoom > before + 0.4f);
        assertEquals(before + 0.5f, map.getCameraState().zoom, 0.01f);

        buttons.get(2).getOnClickDelegate().sendClick(DONE);
        // A zoom below before + 0.1 means the zoom-out press has taken the half level back off,
        // returning to the start within 0.01.
        CarHost.idleUntil(() -> map.getCameraState().zoom < before + 0.1f);
        assertEquals(before, map.getCameraState().zoom, 0.01f);
    }
}
