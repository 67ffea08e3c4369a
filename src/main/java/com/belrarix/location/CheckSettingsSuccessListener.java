/*
 * Second step of GmsLocation.requestLocationUpdate: once the settings check passes, it subscribes
 * the shared LocationUpdateCallback with the GmsLocation's current request. It then hands the
 * outcome to the request-updates listeners, which report to the caller's callback.
 */
package com.belrarix.location;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.LocationSettingsResponse;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/** @noinspection MissingPermission*/
public final class CheckSettingsSuccessListener implements OnSuccessListener<Object> {
    public final OnLocationStatusCallback callback;
    public final GmsLocation gmsLocation;

   public CheckSettingsSuccessListener(GmsLocation gmsLocation, OnLocationStatusCallback callback){
        this.callback = callback;
        this.gmsLocation = gmsLocation;
   }
    @Override
    public final void onSuccess(Object o) {
        LocationSettingsResponse locationSettings = (LocationSettingsResponse) o;
        Log.i(GmsLocation.TAG, "check location settings success");
        // The request is read at this moment, so a request replaced through updateLocationRequest
        // before the check completes is the one used. The main looper makes location results
        // arrive on the main thread.
        Task task = gmsLocation.locationClient.requestLocationUpdates(gmsLocation.locationRequest, gmsLocation.locationCallback, Looper.getMainLooper());
        Task pendingTask = (Task) task;
        pendingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new RequestUpdatesSuccessListener(callback));
        pendingTask.addOnFailureListener(new RequestUpdatesFailureListener(callback));
    }

}
