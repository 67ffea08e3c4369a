/*
 * Binder client proxy that wraps an IBinder, sends transactions through it and returns the reply
 * Parcel once any exception recorded in the reply has been rethrown.
 */
package app.remoteconfig;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy3 implements IInterface {
    public final IBinder remote;

    public RemoteServiceProxy3(IBinder iBinder) {
        this.remote = iBinder;
    }

    /**
     * The request parcel is recycled on every exit through finally. On success the reply is
     * returned unrecycled, so the caller owns it and must recycle it.
     */
    public final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return parcelObtain;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
