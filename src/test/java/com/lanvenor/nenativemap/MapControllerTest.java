/*
 * Checks MapController's camera math and marker picking against each other under Robolectric.
 * Screen and map positions must convert back and forth, padding and the camera offset must place
 * the target, bounds must fit the padded view, a pan must keep the grabbed point, and camera
 * animations must report finish or cancel. Most tests set a camera with easeCamera and read
 * positions back through lngLatToScreenPosition and screenToLngLat. The last test stops a
 * navigation session and runs a new one on the same map.
 */
package com.lanvenor.nenativemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import org.junit.Test;

import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.navigation.Navigator;
import com.lanvenor.nenativemap.navigation.NavigatorTest;

import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.remoteconfig.CameraState;
import app.remoteconfig.FloatUtil;

@RunWith(RobolectricTestRunner.class)
public class MapControllerTest {

    /**
     * Builds a controller with null as its second argument and sets its camera to the given
     * position, zoom and rotation in radians. The tests read positions right after this, so the
     * camera takes effect at once.
     */
    private static MapController controllerAt(double longitude, double latitude, float zoom, float rotation) {
        Context context = RuntimeEnvironment.getApplication();
        MapController controller = new MapController(context, null);
        Camera camera = new Camera();
        camera.position = new LngLat(longitude, latitude);
        camera.zoom = zoom;
        camera.rotation = rotation;
        controller.easeCamera(camera);
        return controller;
    }

    @Test
    public void aScreenPointMapsBackToTheSameCoordinateAfterTheCameraMoves() {
        MapController controller = controllerAt(2.3522, 48.8566, 14f, (float) Math.toRadians(30));
        // Padding of 40 above and 120 below makes the padded view the screen height less 160, as
        // the expected target y below shows.
        controller.setMapPadding(40, 0, 120);
        controller.setCameraOffset(0f, 0.2f);

        // Round trip under 30° rotation, padding and offset: the picked coordinate must map back
        // to the same pixel within 0.01.
        LngLat picked = controller.screenToLngLat(new PointF(60f, 90f));
        PointF back = controller.lngLatToScreenPosition(picked);
        assertEquals(60f, back.x, 0.01f);
        assertEquals(90f, back.y, 0.01f);

        // The camera's target is drawn at the padded view's centre, moved up by the offset.
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        PointF target = controller.lngLatToScreenPosition(new LngLat(2.3522, 48.8566));
        assertEquals(metrics.widthPixels / 2f, target.x, 0.01f);
        // With offset 0.2, the target sits at 0.8 of the padded half height below the top padding.
        // For a height of 800 that is 40 + 320 × 0.8 = 296.
        assertEquals(40 + (metrics.heightPixels - 160) / 2f * 0.8f, target.y, 0.01f);

        // One zoom level in halves the ground that a screen distance covers.
        LngLat east = controller.screenToLngLat(new PointF(target.x + 100, target.y));
        // zoomTo sets only the zoom. The halving check relies on the camera keeping its position
        // and rotation, since both offsets are measured from the same longitude.
        controller.easeCamera(zoomTo(15f));
        LngLat eastZoomed = controller.screenToLngLat(new PointF(target.x + 100, target.y));
        assertEquals((east.longitude - 2.3522) / 2, eastZoomed.longitude - 2.3522, 1e-9);
    }

    private static Camera zoomTo(float zoom) {
        Camera camera = new Camera();
        camera.zoom = zoom;
        return camera;
    }

    @Test
    public void getCameraStateIsACopyAndPickMarkerFindsTheNearestWithinTheRadius() {
        MapController controller = controllerAt(10, 50, 12f, 0f);
        CameraState state = controller.getCameraState();
        // Changing the returned state must leave the controller's camera at zoom 12 and longitude
        // 10.
        state.zoom = 3f;
        state.longitude = 0;
        assertEquals(12f, controller.getCameraState().zoom, 0f);
        assertEquals(10, controller.getMapCenter().longitude, 1e-9);

        controller.setPickRadius(20f);
        PointF near = controller.lngLatToScreenPosition(new LngLat(10.001, 50));
        controller.setMarkerPosition(10.001, 50, 7L);
        controller.setMarkerPosition(10.003, 50, 8L);
        controller.setMarkerPosition(10.05, 50, 9L);
        // Markers 7 and 8 both lie near the tap point and 7 is closer, so 7 is picked. Hiding 7
        // leaves 8 as the nearest visible marker within the radius of 20. Marker 9 and the point
        // at 10.02 lie outside, and 0 means nothing was picked.
        assertEquals(7L, controller.pickMarker(near.x + 1, near.y));
        controller.setMarkerVisible(7L, false);
        assertEquals(8L, controller.pickMarker(near.x + 1, near.y));
        PointF far = controller.lngLatToScreenPosition(new LngLat(10.02, 50));
        assertEquals(0L, controller.pickMarker(far.x, far.y));
    }

    @Test
    public void aBoundsChangeFitsBothCornersIntoThePaddedViewAndACancelledAnimationSaysSo() {
        MapController controller = controllerAt(0, 0, 3f, 0f);
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        LngLat southWest = new LngLat(13.30, 52.48);
        LngLat northEast = new LngLat(13.45, 52.55);
        // The Rect gives the padding: 20 left, 30 top, 40 right and 200 bottom.
        controller.easeCameraWithDuration(FloatUtil.newLngLatBounds(southWest, northEast, new Rect(20, 30, 40, 200)), 500);

        PointF sw = controller.lngLatToScreenPosition(southWest);
        PointF ne = controller.lngLatToScreenPosition(northEast);
        // North is up at rotation 0, so the north-east corner bounds the top and right edges and
        // the south-west corner the bottom and left.
        assertTrue(sw.x >= 19.9f && ne.x <= metrics.widthPixels - 39.9f);
        assertTrue(ne.y >= 29.9f && sw.y <= metrics.heightPixels - 199.9f);
        // The tighter side touches its padding.
        boolean widthFits = Math.abs(sw.x - 20) < 0.5f && Math.abs(ne.x - (metrics.widthPixels - 40)) < 0.5f;
        boolean heightFits = Math.abs(ne.y - 30) < 0.5f && Math.abs(sw.y - (metrics.heightPixels - 200)) < 0.5f;
        assertTrue(widthFits || heightFits);

        StringBuilder told = new StringBuilder();
        MapController.CameraAnimationCallback callback = new MapController.CameraAnimationCallback() {
            @Override
            public void onFinish() {
                told.append("finish;");
            }

            @Override
            public void onCancel() {
                told.append("cancel;");
            }
        };
        // The first animation is cancelled at once, so the callback hears cancel. The second runs
        // its full 300 ms of looper time and ends in finish, leaving zoom 12.
        controller.updateCamera(FloatUtil.newLngLatZoom(new LngLat(2, 48), 12f), 300, MapController.EaseType.LINEAR, callback);
        controller.cancelCameraAnimation();
        controller.updateCamera(FloatUtil.newLngLatZoom(new LngLat(2, 48), 12f), 300, MapController.EaseType.LINEAR, callback);
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("cancel;finish;", told.toString());
        assertEquals(12f, controller.getCameraState().zoom, 0f);

        // A pan keeps the map point under the finger.
        LngLat grabbed = controller.screenToLngLat(new PointF(100f, 200f));
        // The drag goes from 100,200 to 160,120; the point first under the finger must end up at
        // the finger's new position.
        MapController.dispatchPan(controller, 0, 100f, 200f, 160f, 120f);
        PointF after = controller.lngLatToScreenPosition(grabbed);
        assertEquals(160f, after.x, 0.01f);
        assertEquals(120f, after.y, 0.01f);
    }

    /**
     * Puts the navigator at the route start, starts a realtime session and polls the main looper,
     * up to 500 tries of 10 ms, until navigatorPointer is set. Unlike await in the navigation
     * test, it does not fail on timeout and leaves that to the assertions.
     */
    private static void startSession(Navigator navigator, Context context) throws InterruptedException {
        navigator.updateLocation(NavigatorTest.fix(0, 0));
        navigator.init(context, NavigationMode.REALTIME, 0, "km", false, 1, 1, 0, false, 45,
                false, "", false, 0, 0, 1, 1);
        for (int i = 0; i < 500 && navigator.navigatorPointer == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aNewNavigationSessionRunsAfterTheLastOneWasStopped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MapController controller = new MapController(context, null);
        controller.directions = NavigatorTest.routedDirections(context);
        // controller.navigator is used right after these two calls, so the navigator exists by the
        // time they return.
        controller.setMbglMap(1L);

        startSession(controller.navigator, context);
        assertTrue(controller.isNavigationActive());
        controller.stopNavigation(true);
        assertFalse(controller.isNavigationActive());
        // Stopping with true clears the navigator, which is why createNavigationInstance must run
        // before the second session.
        assertNull(controller.navigator);

        // The car's next navigation makes a fresh navigator, which runs on the same map again.
        controller.createNavigationInstance();
        startSession(controller.navigator, context);
        assertTrue(controller.isNavigationActive());
        controller.stopNavigation(true);
    }
}
