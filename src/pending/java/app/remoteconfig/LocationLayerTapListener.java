package app.remoteconfig;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.geometry.LatLng;

/**
 * Handles the click only when it hits one of the three location layers and listeners are
 * registered: each listener is told of the click, and the map click is consumed.
 */
public final class LocationLayerTapListener implements MapClickHandler {
    public final ToggleHost host;

    public LocationLayerTapListener(ToggleHost host) {
        this.host = host;
    }

    @Override
    public final boolean onMapClick(LatLng latLng) {
        CopyOnWriteArrayList listeners = this.host.clickListeners;
        if (!listeners.isEmpty()) {
            org.maplibre.android.maps.MapLibreMap map = this.host.mapContext.map;
            // Projects the point to the screen and queries rendered features on those layers.
            if (!map.queryRenderedFeatures(map.getProjection().toScreenLocation(latLng), "mapbox-location-background-layer", "mapbox-location-foreground-layer", "mapbox-location-bearing-layer").isEmpty()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    ((org.maplibre.android.location.OnLocationClickListener) it.next()).onLocationComponentClick();
                }
                return true;
            }
        }
        return false;
    }
}
