/*
 * Acts as a client-side Binder proxy for a Custom Tabs service. Each method packs its arguments
 * into a request Parcel, sends a synchronous transaction through the remote IBinder and turns the
 * reply's integer into a boolean. Every call follows the same steps: interface token, arguments,
 * transact, readException, then recycling both parcels in finally, so no parcel leaks when an
 * exception escapes. The remote field must be set before any call, since each method dereferences
 * it.
 */
package app.remoteconfig;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements ICustomTabsService {
    /**
     * Holds the connected service's binder. asBinder returns it unchanged and every transaction
     * goes through it, so while it is null each call throws NullPointerException.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean warmup() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The service checks this token against its own descriptor before reading any
            // arguments, so it must be written first and must match exactly.
            obtain.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            obtain.writeLong(0L);
            IBinder binder = this.remote;
            boolean z = false;
            // Flag 0 makes the call synchronous, so the reply parcel is filled before transact
            // returns. A false return means the remote side did not handle this transaction code,
            // which is reported here as a RemoteException.
            if (!binder.transact(2, obtain, obtain2, 0)) {
                throw new RemoteException("Method warmup is unimplemented.");
            }
            // Rethrows any exception the service wrote into the reply before the result is read,
            // so a remote failure never shows up as a plain false.
            obtain2.readException();
            // Any nonzero reply integer counts as true; only 0 yields false.
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            // Both parcels go back to the pool even when transact or readException throws, so
            // neither may be used after this point.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean newSession(CustomTabsCallback customTabsCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            // Writes the callback's binder so the service can call back into this process through
            // it.
            obtain.writeStrongInterface(customTabsCallback);
            IBinder binder = this.remote;
            boolean z = false;
            if (!binder.transact(3, obtain, obtain2, 0)) {
                throw new RemoteException("Method newSession is unimplemented.");
            }
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean mayLaunchUrl(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(customTabsCallback);
            // writeTypedObject writes a presence marker before each object, so a null uri or
            // bundle is sent as absent rather than failing. The order of writes must match the
            // order in which the service reads them.
            obtain.writeTypedObject(uri, 0);
            obtain.writeTypedObject(bundle, 0);
            boolean z = false;
            obtain.writeInt(-1);
            if (!this.remote.transact(4, obtain, obtain2, 0)) {
                throw new RemoteException("Method mayLaunchUrl is unimplemented.");
            }
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean newSessionWithExtras(CustomTabsCallback customTabsCallback, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(customTabsCallback);
            obtain.writeTypedObject(bundle, 0);
            boolean z = false;
            // Each method uses its own transaction code, and that code and its argument layout
            // must stay paired with the service's matching handler.
            if (!this.remote.transact(10, obtain, obtain2, 0)) {
                throw new RemoteException("Method newSessionWithExtras is unimplemented.");
            }
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean validateRelationship(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(customTabsCallback);
            obtain.writeInt(2);
            obtain.writeTypedObject(uri, 0);
            obtain.writeTypedObject(bundle, 0);
            boolean z = false;
            if (!this.remote.transact(9, obtain, obtain2, 0)) {
                throw new RemoteException("Method validateRelationship is unimplemented.");
            }
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean receiveFile(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(customTabsCallback);
            obtain.writeTypedObject(uri, 0);
            obtain.writeInt(1);
            obtain.writeTypedObject(bundle, 0);
            boolean z = false;
            if (!this.remote.transact(12, obtain, obtain2, 0)) {
                throw new RemoteException("Method receiveFile is unimplemented.");
            }
            obtain2.readException();
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
