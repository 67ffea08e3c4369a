package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;

import org.maplibre.android.maps.MapLibreMap;

/**
 * Written from its caller, MapStyleLoader (missing from the first commit): while MapLibre's camera
 * moves, the view's MapController takes its camera and tells its change listener that the region
 * is changing.
 */
public final class CameraMoveHandler implements MapLibreMap.OnCameraMoveListener {
    public final MapView mapView;
    public final MapLibreMap map;

    public CameraMoveHandler(MapView mapView, MapLibreMap map) {
        this.mapView = mapView;
        this.map = map;
    }

    @Override
    public void onCameraMove() {
        MapController controller = mapView.mapController;
        if (controller == null) return;
        controller.setCameraFromMap(map.getCameraPosition());
        controller.dispatchRegionChange(2);
    }
}
