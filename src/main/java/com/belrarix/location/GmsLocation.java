/*
 * Implements LocationFunctions on the fused location provider. The constructor builds the provider
 * and settings clients, a default request and one LocationUpdateCallback that is reused to
 * subscribe and unsubscribe. requestLocationUpdate first unregisters that callback and then checks
 * device settings. On success CheckSettingsSuccessListener subscribes, and each asynchronous
 * outcome reaches the caller through the listener classes. Locations go to whatever
 * VMLocationListener is set when a result arrives, and lastLocation is a separate one-shot query.
 */
package com.belrarix.location;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

/** @noinspection MissingPermission*/
public class GmsLocation implements LocationFunctions {

    /**
     * Shared log tag, also used by the listener classes that log.
     */
    public static final String TAG = "LocationUpdatesCallback";
    /**
     * Receives each delivered location; LocationUpdateCallback reads it per result, so it can be
     * replaced or cleared while updates run.
     */
    public VMLocationListener locationListener;
    public FusedLocationProviderClient locationClient;
    public SettingsClient settingsClient;
    /**
     * Kept as one instance because removeUpdates unregisters by this same object.
     */
    public LocationUpdateCallback locationCallback;
    /**
     * Current request, rebuilt by buildLocationRequest and read when settings are checked and when
     * updates are requested.
     */
    public LocationRequest locationRequest;

    public GmsLocation(Context ct) {
        initLocation(ct);
    }


    /**
     * Builds a fresh LocationRequest from a starting interval of 0 ms and copies only the fields
     * that are not -1. Unset fields therefore get the builder's defaults, not the previous
     * request's values. A null request yields a request with just the 0 ms interval.
     */
    public final void buildLocationRequest(VMLocationRequest request) {
        LocationRequest.Builder builder = new LocationRequest.Builder(0);
        if(request != null) {
            if(request.getInterval() != -1) builder.setIntervalMillis(request.getInterval());
            if(request.getSmallestDisplacement() != -1) builder.setMinUpdateDistanceMeters(request.getSmallestDisplacement());
            if(request.getPriority() != -1){
                int priority;
                // Maps this module's priority codes to the fused provider's: HD and high accuracy
                // both become high accuracy, no-power becomes passive, and an unknown code such as
                // 101 falls back to balanced.
                switch (request.getPriority()){
                    case VMLocationRequest.PRIORITY_HD_ACCURACY:
                    case VMLocationRequest.PRIORITY_HIGH_ACCURACY: priority = Priority.PRIORITY_HIGH_ACCURACY; break;
                    case VMLocationRequest.PRIORITY_BALANCED_POWER_ACCURACY: priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY; break;
                    case VMLocationRequest.PRIORITY_LOW_POWER: priority = Priority.PRIORITY_LOW_POWER; break;
                    case VMLocationRequest.PRIORITY_NO_POWER: priority = Priority.PRIORITY_PASSIVE; break;
                    default: priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY; break;
                }
                builder.setPriority(priority);
            }
            if(request.getFastestInterval() != -1) builder.setMinUpdateIntervalMillis(request.getFastestInterval());
            if(request.getMaxWaitTime() != -1) builder.setMaxUpdateDelayMillis(request.getMaxWaitTime());
            if(request.getExpirationDuration() != -1) builder.setDurationMillis(request.getExpirationDuration());
            if(request.getNumUpdates() != -1) builder.setMaxUpdates(request.getNumUpdates());
        }
        locationRequest = builder.build();
    }

    /**
     * Default request: 10000 ms interval, 10 m minimum distance and balanced priority; the other
     * fields stay at -1, so buildLocationRequest skips them.
     */
    public void initLocation(Context ct) {
        locationClient = LocationServices.getFusedLocationProviderClient(ct);
        settingsClient = LocationServices.getSettingsClient(ct);
        VMLocationRequest request = new VMLocationRequest();
        request.setInterval(10000);
        request.setSmallestDisplacement(10);
        request.setPriority(VMLocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        buildLocationRequest(request);
        if(locationCallback == null) locationCallback = new LocationUpdateCallback(this);
    }

    @Override
    public void requestLocationUpdate(OnLocationStatusCallback callback) {
        // locationCallback is set during construction, so this removal runs before a new request;
        // with a null callback its outcome is only logged.
        if(locationCallback != null) removeUpdates(null);
        try{
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            LocationSettingsRequest locationSettingsRequest = builder.build();

            // The settings check is asynchronous; updates are requested only by
            // CheckSettingsSuccessListener once it succeeds.
            Task task = settingsClient.checkLocationSettings(locationSettingsRequest);
            Task pendingTask = (Task) task;
            pendingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CheckSettingsSuccessListener(this,callback));
            pendingTask.addOnFailureListener(new CheckSettingsFailureListener(callback));
        }catch (Exception e){
            if(callback !=null) callback.onFailed("requestLocationUpdatesWithCallback exception:"+e.getMessage(), e);
            Log.e(TAG, "requestLocationUpdatesWithCallback exception:"+e.getMessage());
        }
    }

    @Override
    public void lastLocation(VMLastLocationListener listener){
        // If the client is null, nothing is reported to the listener.
        if(locationClient!= null){
            Task task = locationClient.getLastLocation();
            Task pendingTask = (Task) task;
            pendingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new LastLocationSuccessListener(listener));
            pendingTask.addOnFailureListener(new LastLocationFailureListener(listener));
        }
    }

    @Override
    public void removeLocationUpdates(OnLocationStatusCallback callback) {
        removeUpdates(callback);
    }


    public final void removeUpdates(OnLocationStatusCallback callback){
        try{
            Task task = locationClient.removeLocationUpdates(locationCallback);
            Task pendingTask = (Task) task;
            pendingTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new RemoveUpdatesSuccessListener(callback));
            pendingTask.addOnFailureListener(new RemoveUpdatesFailureListener(callback));
        }catch (Exception e){
            if(callback!=null) callback.onFailed("removeLocationUpdatesWithCallback exception:"+e.getMessage(), e);
            Log.e(TAG, "removeLocationUpdatesWithCallback exception:"+e.getMessage());
        }
    }

    /**
     * Only replaces the stored request; running updates keep the old one until
     * requestLocationUpdate is called again.
     */
    @Override
    public void updateLocationRequest(VMLocationRequest request) {
        buildLocationRequest(request);
    }

    @Override
    public void setVMLocationListener(VMLocationListener listener) {
        this.locationListener = listener;
    }
}
