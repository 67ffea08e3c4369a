/*
 * Single-method callback that sends a connection request to a session service and may throw
 * RemoteException.
 */
package app.remoteconfig;

import android.os.RemoteException;

public interface RemoteDispatcher {
    void dispatch(SessionService sessionService, ServiceCallback serviceCallback, boolean enabled, ConnectionRequest connection) throws RemoteException;
}
