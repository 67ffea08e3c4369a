/*
 * Client side of a binder interface: transactBundle sends one Bundle as transaction 1 and returns
 * the int the other side writes into the reply.
 */
package app.remoteconfig;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy
        implements ReceiverService {
    public IBinder remote;

    public final int transactBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();

        try {
            parcel.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // A 1 before the Bundle marks it as present; a null bundle throws at writeToParcel
            // before any transaction is made.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            remote.transact(1, parcel, parcel2, 0);
            parcel2.readException();
            int intValue = parcel2.readInt();
            return intValue;
        } finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
