/*
 * Client-side Binder proxy that sends one Bundle to the install referrer service and returns the
 * Bundle it replies with, or null.
 */
package app.remoteconfig;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy implements RemoteServiceInterface, IInterface {
    public final IBinder remote;

    public InstallReferrerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle sendRequest(Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        // The token must match the descriptor the remote service checks, or the call is refused.
        parcelObtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int i = ParcelCodec.version;
        // Writes 1 as a present marker before the bundle, the same convention read back from the
        // reply below.
        parcelObtain.writeInt(1);
        bundle.writeToParcel(parcelObtain, 0);
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            this.remote.transact(1, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } catch (RuntimeException e) {
            parcelObtain2.recycle();
            throw e;
        } finally {
            parcelObtain.recycle();
        }
        Bundle result = parcelObtain2.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcelObtain2);
        parcelObtain2.recycle();
        return result;
    }
}
