/*
 * Binder interface that returns a version and an info object; either call may throw
 * RemoteException.
 */
package app.remoteconfig;

import android.os.IInterface;
import android.os.RemoteException;

public interface ConfigService extends IInterface {
    int getVersion() throws RemoteException;

    ObjectWrapper getInfo() throws RemoteException;
}
