/*
 * Confirms that the shared location callback was unregistered and tells the caller, if one was
 * given. The removal that GmsLocation runs before a new request passes null, so it is only logged
 * then.
 */
package com.belrarix.location;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class RemoveUpdatesSuccessListener implements OnSuccessListener<Object> {
    public final OnLocationStatusCallback callback;
    public RemoveUpdatesSuccessListener(OnLocationStatusCallback callback){
        this.callback = callback;
    }
    @Override
    public final void onSuccess(Object o) {
        if (callback != null) callback.onSuccess("removeLocationUpdatesWithCallback onSuccess");
        Log.i(GmsLocation.TAG, "removeLocationUpdatesWithCallback onSuccess");
    }
}
