/*
 * Holds the map controller, a listener list, a tracking flag, the last known location and a
 * location callback tied to this hub.
 */
package app.remoteconfig;

import android.location.Location;

import com.lanvenor.nenativemap.MapController;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationHub {

    public final MapController mapController;

    public final CopyOnWriteArrayList listeners;

    public boolean isTracking;
    public Location lastLocation;

    public final LocationUpdateCallback locationCallback;

    /**
     * Helper objects receive this before mapController is assigned, and only listeners and
     * locationCallback are kept in fields.
     */
    public LocationHub(MapController mapController) {
        new LocationListenerAdapter(this);
        new ColorConstants(this);
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        this.listeners = new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        this.locationCallback = new LocationUpdateCallback(this);
        this.mapController = mapController;
    }

}
