/*
 * Entry point that obtains a LocationFunctions from VMLocationProvider at construction and
 * forwards each call to it, skipping the call when none is set.
 */
package com.belrarix.location;

import android.content.Context;

public class VMLocationManager {
    public LocationFunctions locationFunctions;
    public VMLocationManager(Context context) {
        if (locationFunctions == null) locationFunctions = VMLocationProvider.getLocation(context);
    }

    public void requestLocationUpdate(OnLocationStatusCallback callback){
        if(locationFunctions != null) locationFunctions.requestLocationUpdate(callback);
    }

    /**
     * No-callback form: start and failure results are only logged.
     */
    public void requestLocationUpdate(){
        requestLocationUpdate(null);
    }

    /**
     * Takes effect at the next requestLocationUpdate, not on a running subscription.
     */
    public void updateLocationRequest(VMLocationRequest request){
        if(locationFunctions != null) locationFunctions.updateLocationRequest(request);
    }

    public void setVMLocationListener(VMLocationListener listener){
        if(locationFunctions != null) locationFunctions.setVMLocationListener(listener);
    }

    public void lastLocationUpdate(VMLastLocationListener listener){
        if(locationFunctions !=null) locationFunctions.lastLocation(listener);
    }

    public void removeLocationUpdates(OnLocationStatusCallback callback){
        if(locationFunctions != null) locationFunctions.removeLocationUpdates(callback);
    }

    /**
     * No-callback form: the removal outcome is only logged.
     */
    public void removeLocationUpdates(){
        removeLocationUpdates(null);
    }
}
