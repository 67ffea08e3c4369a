/*
 * Sends a list of results to a remote binder: deliverResults writes the list as a typed list into
 * a request parcel obtained from BinderProxy and passes that parcel to transactOneway.
 */
package app.remoteconfig;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ListServiceProxy extends BinderProxy implements IResultCallback {
    public ListServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void deliverResults(List list) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeTypedList(list);
        transactOneway(obtainRequestParcel);
    }
}
