/*
 * Filters location updates, keeping the best fix seen so far as judged by
 * CacheFactory.isBetterLocation. An accepted update replaces lastLocation and is passed to the
 * callback's onSuccess. A rejected update leaves lastLocation unchanged and is reported to
 * onFailure. Provider and status events are only logged under the VMLocationEngine tag.
 */
package app.remoteconfig;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

public final class LastLocationListener implements LocationListener {
    public final LocationResultCallback callback;
    /**
     * Last accepted fix; it starts null and is compared against each new update.
     */
    public Location lastLocation;

    public LastLocationListener(LocationResultCallback locationResultCallback) {
        this.callback = locationResultCallback;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        Location location2 = null;
        if (CacheFactory.isBetterLocation(location, this.lastLocation)) {
            this.lastLocation = location;
            location2 = location;
        }
        LocationResultCallback locationResultCallback = this.callback;
        // With a null callback, lastLocation is still updated but no result is reported.
        if (locationResultCallback != null) {
            if (location2 != null) {
                locationResultCallback.onSuccess(LocationResult2.fromLocation(location2));
                return;
            }
            locationResultCallback.onFailure(new Exception("New location is significantly worse than the last one, skipping update."));
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
        Log.d("VMLocationEngine", "onProviderDisabled: " + str);
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
        Log.d("VMLocationEngine", "onProviderEnabled: " + str);
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        Log.d("VMLocationEngine", "onStatusChanged: " + str);
    }
}
