/*
 * Registers this listener with LocationManager for whichever of the GPS and network providers the
 * device has, with a 60-second minimum interval and no minimum distance. Every fix is passed to
 * GeoUIDTrackerServices.onLocationChanged on the main looper. stop removes this listener from all
 * providers in one call, so it ends whatever start registered.
 */
package com.belrarix.gpsdrivingroute.vmgeouid.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/*
 * Written from its callers: the geo-UID tracker's location source; between start and stop it hands each GPS
 * and network fix to the service.
 */
public class LocationTracker implements LocationListener {
    /**
     * 60000 ms, meaning 60 s, for each provider; with both providers present, about two fixes a
     * minute can reach the service.
     */
    private static final long MIN_TIME_MS = 60000L;
    private final GeoUIDTrackerServices service;
    private final LocationManager locationManager;

    public LocationTracker(GeoUIDTrackerServices service) {
        this.service = service;
        this.locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void start() {
        try {
            // Providers the device lacks are skipped, because requesting updates from a provider
            // that does not exist throws IllegalArgumentException.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, 0f, this, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // Without location permission the request throws, and the whole service is stopped
            // instead of running with no fixes.
            service.stopSelf();
        }
    }

    public void stop() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        service.onLocationChanged(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
