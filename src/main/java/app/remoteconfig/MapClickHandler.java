package app.remoteconfig;

import android.graphics.PointF;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/**
 * Written from its caller, MapStyleLoader (missing from the first commit): a tap on MapLibre's map
 * goes, in screen pixels, to the MapController's tap responder as a confirmed single tap; with no
 * responder the map handles the tap itself.
 */
public final class MapClickHandler implements MapLibreMap.OnMapClickListener {
    public final MapView mapView;

    public MapClickHandler(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean onMapClick(LatLng point) {
        MapController controller = mapView.mapController;
        SingleTapListener listener = controller != null ? controller.gestureHandler.singleTapListener : null;
        if (listener == null || controller.mapLibreMap == null) return false;
        PointF pixel = controller.mapLibreMap.getProjection().toScreenLocation(point);
        return listener.onSingleTapConfirmed(pixel.x, pixel.y);
    }
}
