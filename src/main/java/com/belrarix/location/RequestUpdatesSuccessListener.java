/*
 * Final success step of GmsLocation.requestLocationUpdate, run on the main thread: the
 * subscription is active, so the caller gets onSuccess and locations then arrive through
 * LocationUpdateCallback.
 */
package com.belrarix.location;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class RequestUpdatesSuccessListener implements OnSuccessListener<Object> {
    public final OnLocationStatusCallback callback;
    public RequestUpdatesSuccessListener(OnLocationStatusCallback callback){
        this.callback = callback;
    }
    @Override
    public final void onSuccess(Object o) {
        if(callback != null) callback.onSuccess("requestLocationUpdatesWithCallback onSuccess");
        Log.i(GmsLocation.TAG, "requestLocationUpdatesWithCallback onSuccess");
    }
}
