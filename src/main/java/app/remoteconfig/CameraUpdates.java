package app.remoteconfig;

import com.lanvenor.nenativemap.Camera;
import com.lanvenor.nenativemap.LngLat;

/**
 * Written from its callers (MapEventHandler's focused location, RouteOverlayController): camera
 * changes for the native map's MapController, in the form MapLibre's CameraUpdateFactory gives them.
 */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    /** Moves the camera to the position at the zoom; rotation and tilt stay as they are. */
    public static Camera newLatLngZoom(LngLat position, float zoom) {
        Camera camera = new Camera();
        camera.position = position;
        camera.zoom = zoom;
        return camera;
    }
}
