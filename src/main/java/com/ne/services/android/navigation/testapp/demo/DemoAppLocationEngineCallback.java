/*
 * Receives location results: each success publishes the location into a LiveData that the caller
 * supplies. When the shared NeLogger instance exists, has location logging on and the location is
 * non-null, it also writes that location as JSON to the logger's raw file. Each failure is logged
 * to Logcat and to NeLogger.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.location.Location;
import android.util.Log;

import app.remoteconfig.LocationResult2;
import app.remoteconfig.LocationResultCallback;
import app.remoteconfig.NeLogger;
import androidx.lifecycle.MutableLiveData;

/**
 * Implements the LocationEngineCallback for the navigation demo app, receiving location updates
 * from the location engine.
 */
public class DemoAppLocationEngineCallback implements LocationResultCallback<LocationResult2> {

    public final MutableLiveData locationLiveData;

    @Override
    public void onFailure(Exception exception) {
        Log.d("Current Location", " Failure : " + exception);
        NeLogger.logEvent(Thread.currentThread().getStackTrace()[2].getLineNumber(), "DemoAppLocationEngineCallback", "location onFailure() ", exception.getMessage(), false);
    }

    public DemoAppLocationEngineCallback(MutableLiveData ObjectWrapper) {
        locationLiveData = ObjectWrapper;
    }

    @Override
    public void onSuccess(LocationResult2 locationResult2) {
        // LiveData.setValue throws when it is called off the main thread, so onSuccess must be
        // invoked there, and a null location is still published to observers.
        locationLiveData.setValue(locationResult2.getLocation());
        String callingLocation = "LineNo:" + Thread.currentThread().getStackTrace()[2].getLineNumber() + "/DemoAppLocationEngineCallback";
        Location location = locationResult2.getLocation();
        // Read once into a local so the null check and the enabled flag are tested on the same
        // instance.
        NeLogger localInstanceNeloInstance = NeLogger.instance;
        if (localInstanceNeloInstance != null && localInstanceNeloInstance.locationLoggingEnabled && location != null) {
            NeLogger.writeLog(localInstanceNeloInstance.context, NeLogger.locationToJson(location, callingLocation), NeLogger.instance.rawFileName, false);
        }
    }
}
