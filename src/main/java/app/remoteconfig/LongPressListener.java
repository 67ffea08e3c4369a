/*
 * Forwards long presses on the map to a gesture handler as screen pixel coordinates. On each press
 * it walks from the map view to its controller, then to the gesture controller and its long-press
 * listener, and any of these may be absent.
 */
package app.remoteconfig;

import android.graphics.PointF;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap.OnMapLongClickListener;

public final class LongPressListener implements OnMapLongClickListener {
    public final MapView mapView;
    public final org.maplibre.android.maps.MapLibreMap mapLibreMap;

    public LongPressListener(MapView mapView, org.maplibre.android.maps.MapLibreMap mapLibreMap) {
        this.mapView = mapView;
        this.mapLibreMap = mapLibreMap;
    }

    @Override
    public final boolean onMapLongClick(LatLng point) {
        MapView mapView = this.mapView;
        org.maplibre.android.maps.MapLibreMap mapboxMap = this.mapLibreMap;
        int i = MapView.DEFAULT_VALUE;
        MapController mapController = mapView.mapController;
        GestureController gestureController = mapController != null ? mapController.gestureHandler : null;
        LongPressListener2 listener = gestureController != null ? gestureController.longPressListener : null;
        // With no listener, returning false reports the press as unhandled so other handlers can
        // react.
        if (listener == null) {
            return false;
        }
        // Converts the geographic point to screen pixels through the map's current projection.
        PointF pixel = mapboxMap.getProjection().toScreenLocation(point);
        listener.onLongPress(pixel.x, pixel.y);
        // Returning true marks the press as consumed.
        return true;
    }
}
