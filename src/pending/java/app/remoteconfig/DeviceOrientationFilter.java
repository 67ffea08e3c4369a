/*
 * Callback that, given a SessionService and a ConnectionRequest, asks the service for orientation
 * updates with the stored listener and DeviceOrientationRequest. Both kind branches make the same
 * call, so kind does not change what happens.
 */
package app.remoteconfig;

import android.os.RemoteException;

import com.google.android.gms.location.DeviceOrientationRequest;

public final class DeviceOrientationFilter implements Resolver {
    public final int kind;
    public final OrientationListener listener;
    public final DeviceOrientationRequest request;
    public DeviceOrientationFilter(OrientationListener orientationListener, DeviceOrientationRequest deviceOrientationRequest, int kind) {
        this.kind = kind;
        this.listener = orientationListener;
        this.request = deviceOrientationRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        switch (this.kind) {
            case 0:
                ((SessionService) obj).requestOrientationUpdates(this.listener, this.request, (ConnectionRequest) obj2);
                return;
            default:
                ((SessionService) obj).requestOrientationUpdates(this.listener, this.request, (ConnectionRequest) obj2);
                return;
        }
    }
}
