package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/**
 * Written from its only creator (MapEventHandler's ViewportRequestEvent): the map's camera position
 * and the point at the view's top-left corner, handed to the map's result callback.
 */
public final class CameraMoveResult extends SavedPlacesEvent {
    public final CameraPosition2 cameraPosition;
    public final LngLat topLeft;

    public CameraMoveResult(CameraPosition2 cameraPosition, LngLat topLeft) {
        this.cameraPosition = cameraPosition;
        this.topLeft = topLeft;
    }
}
