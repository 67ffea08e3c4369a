package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;

import org.maplibre.android.maps.MapLibreMap;

/**
 * Written from its caller, MapStyleLoader (missing from the first commit): a fling starts an
 * animated move of the map, which the MapController's change listener is told of; the camera
 * listeners follow the move.
 */
public final class MapFlingHandler implements MapLibreMap.OnFlingListener {
    public final MapView mapView;
    public final MapLibreMap map;

    public MapFlingHandler(MapView mapView, MapLibreMap map) {
        this.mapView = mapView;
        this.map = map;
    }

    @Override
    public void onFling() {
        MapController controller = mapView.mapController;
        if (controller != null && controller.mapChangeListener != null) {
            controller.mapChangeListener.onRegionWillChange(true);
        }
    }
}
