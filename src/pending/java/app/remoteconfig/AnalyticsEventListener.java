/*
 * Remote callback interface with one onEvent method that takes a measurement parameter object and
 * may throw RemoteException.
 */
package app.remoteconfig;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

public interface AnalyticsEventListener extends IInterface {
    void onEvent(zzoq params) throws RemoteException;
}
