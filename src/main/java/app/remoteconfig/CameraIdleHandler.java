package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;

import org.maplibre.android.maps.MapLibreMap;

/**
 * Written from its caller, MapStyleLoader (missing from the first commit): when MapLibre's camera
 * comes to rest, the view's MapController takes its camera and tells its change listener that the
 * region has changed.
 */
public final class CameraIdleHandler implements MapLibreMap.OnCameraIdleListener {
    public final MapView mapView;
    public final MapLibreMap map;

    public CameraIdleHandler(MapView mapView, MapLibreMap map) {
        this.mapView = mapView;
        this.map = map;
    }

    @Override
    public void onCameraIdle() {
        MapController controller = mapView.mapController;
        if (controller == null) return;
        controller.setCameraFromMap(map.getCameraPosition());
        controller.dispatchRegionChange(1);
    }
}
