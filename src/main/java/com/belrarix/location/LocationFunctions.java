/*
 * Location operations that VMLocationManager forwards to; VMLocationProvider supplies GmsLocation
 * as the implementation.
 */
package com.belrarix.location;

public interface LocationFunctions {
    void requestLocationUpdate(OnLocationStatusCallback callback);
    void lastLocation(VMLastLocationListener listener);
    void removeLocationUpdates(OnLocationStatusCallback callback);
    void updateLocationRequest(VMLocationRequest request);
    void setVMLocationListener(VMLocationListener listener);
}
