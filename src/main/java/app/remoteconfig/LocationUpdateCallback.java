/*
 * Adapts Play services location results to a LocationResultCallback: a non-empty batch is passed
 * on with null entries removed, and an empty batch is reported as a failure.
 */
package app.remoteconfig;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationUpdateCallback extends LocationCallback {
    public final LocationResultCallback callback;

    public LocationUpdateCallback(LocationResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        final List<Location> locations = locationResult.getLocations();
        if (!locations.isEmpty()) {
            // The list is copied before the nulls are removed, so the result's own list is left
            // untouched; a batch of only nulls still reaches onSuccess, as an empty list.
            final List<Location> notNullList = new ArrayList<>(locations);
            notNullList.removeAll(Collections.singleton(null));
            callback.onSuccess(new LocationResult2(notNullList));
        } else {
            callback.onFailure(new Exception("Unavailable location"));
        }
    }
}
