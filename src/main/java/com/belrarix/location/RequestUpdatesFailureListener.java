/*
 * Final failure step of GmsLocation.requestLocationUpdate: settings passed but subscribing to
 * updates failed, so the caller gets onFailed and the error is logged.
 */
package com.belrarix.location;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class RequestUpdatesFailureListener implements OnFailureListener {
    public final OnLocationStatusCallback callback;
    public RequestUpdatesFailureListener(OnLocationStatusCallback callback){
        this.callback = callback;
    }
    @Override
    public final void onFailure(Exception e) {
        if(callback != null) callback.onFailed("requestLocationUpdatesWithCallback onFailure:" + e.getMessage(), e);
        Log.e(GmsLocation.TAG, "requestLocationUpdatesWithCallback onFailure:" + e.getMessage());
    }
}
