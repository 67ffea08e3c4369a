/*
 * Delivers the result of GmsLocation.lastLocation to the caller's VMLastLocationListener; a null
 * listener drops it.
 */
package com.belrarix.location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LastLocationSuccessListener implements OnSuccessListener<Object> {
    public final VMLastLocationListener listener;
    public LastLocationSuccessListener(VMLastLocationListener listener){
        this.listener = listener;
    }
    @Override
    public final void onSuccess(Object o) {
        Location location = (Location) o;
        // The location is passed on unchanged, including null when the provider has no known
        // location.
        if(listener != null) listener.onLastLocation(location);
    }
}
