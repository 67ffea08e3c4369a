package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;

/**
 * Told when the app's map view is ready: with its MapController, or with null when the map could
 * not be set up.
 */
public interface MapReadyCallback {
    void onMapReady(MapController mapController);
}
