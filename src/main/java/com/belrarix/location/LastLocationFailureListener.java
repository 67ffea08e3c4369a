/*
 * Reports a failed last-known-location query from GmsLocation.lastLocation to the caller's
 * VMLastLocationListener, if one was given, and logs the error.
 */
package com.belrarix.location;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class LastLocationFailureListener implements OnFailureListener {
    public final VMLastLocationListener listener;
    public LastLocationFailureListener(VMLastLocationListener listener){
        this.listener = listener;
    }
    @Override
    public final void onFailure(Exception e) {
        if(listener!=null) listener.onFailure("lastLocationUpdate exception:"+e.getMessage(), e);
        Log.e(GmsLocation.TAG, "lastLocationUpdate exception:"+e.getMessage());
    }
}
