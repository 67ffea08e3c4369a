/*
 * Supplies the camera position for a given MapLibre map.
 */
package app.remoteconfig;

import org.maplibre.android.camera.CameraPosition;

public interface CameraPositionProvider {
    CameraPosition getCameraPosition(org.maplibre.android.maps.MapLibreMap map);
}
