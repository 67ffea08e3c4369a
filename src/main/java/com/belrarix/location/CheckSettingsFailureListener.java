/*
 * Handles a failed location-settings check started by GmsLocation.requestLocationUpdate: it logs
 * the error and reports it to the caller's callback, and no location updates are requested.
 */
package com.belrarix.location;

import android.util.Log;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.OnFailureListener;

public final class CheckSettingsFailureListener implements OnFailureListener {
    public final OnLocationStatusCallback callback;

    public CheckSettingsFailureListener(OnLocationStatusCallback callback){
        this.callback = callback;
    }
    @Override
    public final void onFailure(Exception e) {
        Log.e(GmsLocation.TAG, "checkLocationSetting onFailure:" + e.getMessage());
        int errorCode = ((ApiException) e).getStatusCode();
        // A null callback is allowed; the failure is then only logged.
        if(callback != null) callback.onFailed("checkLocationSetting onFailure:" + e.getMessage(), e);
    }
}
