/*
 * Receives fused-provider results for the subscription that GmsLocation makes and forwards each
 * location to the GmsLocation's current VMLocationListener. Availability changes are only logged.
 */
package com.belrarix.location;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

/**
 * The callback that receives the next location when the next location is available.
 */
public final class LocationUpdateCallback extends LocationCallback {

    /**
     * Back-reference used to read the listener on each result rather than capturing it once.
     */
    public final GmsLocation gmsLocation;
    public LocationUpdateCallback(GmsLocation gmsLocation){
        this.gmsLocation = gmsLocation;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        if(availability != null) Log.i(GmsLocation.TAG,"onLocationAvailability isLocationAvailable:"+availability.isLocationAvailable());
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // With no listener set, results are dropped, not queued.
        if(locationResult!=null && gmsLocation.locationListener != null){
            List<Location> locations = locationResult.getLocations();
            if(!locations.isEmpty() ){
                // A result can carry several locations in a batch; each is forwarded in list
                // order, with one call per location.
                for(Location location: locations) gmsLocation.locationListener.onLocationChanged(location);
            }
        }
    }
}
