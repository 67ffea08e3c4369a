/*
 * Reports a failed unsubscribe of the shared location callback to the caller and logs it. The
 * removal that requestLocationUpdate runs passes a null callback, so in that case the failure is
 * only logged.
 */
package com.belrarix.location;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class RemoveUpdatesFailureListener implements OnFailureListener {
    public final OnLocationStatusCallback callback;
    public RemoveUpdatesFailureListener(OnLocationStatusCallback callback){
        this.callback = callback;
    }
    @Override
    public final void onFailure(Exception e) {
        if(callback != null) callback.onFailed("removeLocationUpdatesWithCallback onFailure:" + e.getMessage(), e);
        Log.e(GmsLocation.TAG, "removeLocationUpdatesWithCallback onFailure:" + e.getMessage());
    }
}
