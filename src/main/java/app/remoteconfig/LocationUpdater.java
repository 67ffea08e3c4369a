package app.remoteconfig;

import android.location.Location;

import com.lanvenor.nenativemap.MapController;

/**
 * Written from its callers (the map's location callback, DemoAppView): updates the map's location
 * layer with each fix and tells its listener of the fix.
 */
public final class LocationUpdater {
    public final MapController controller;
    public LocationChangeListener listener;
    public Location lastLocation;

    public LocationUpdater(MapController controller) {
        this.controller = controller;
    }

    /** Makes sure the location layer is on before a fix is drawn. */
    public void prepare() {
        if (!controller.currentLocationEnabled) {
            controller.setCurrentLocationEnabled(true, controller.locationProviderType);
        }
    }

    /** Draws the fix on the location layer at once (the layer does not animate) and tells the listener. */
    public void forceLocationUpdate(Location location, boolean animate) {
        if (location == null) return;
        lastLocation = location;
        controller.updateLocationLayer(location);
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
