/*
 * Binder interface whose one method passes a list of results and may throw RemoteException.
 */
package app.remoteconfig;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IResultCallback extends IInterface {
    void deliverResults(List list) throws RemoteException;
}
