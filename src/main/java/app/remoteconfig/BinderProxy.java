/*
 * Wraps an IBinder as an IInterface and gives subclasses helpers for Binder transactions. A
 * request parcel from obtainRequestParcel starts with the interface token. The caller then passes
 * it to one of the transact helpers. Every helper recycles the request parcel it receives, so
 * callers must not touch it afterwards. The void helpers also recycle the reply. transactForReply
 * and transactForReplySafe return the reply unrecycled on success, so the caller must recycle it.
 * The Safe variants let a RemoteException escape without declaring it.
 */
package app.remoteconfig;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    /**
     * Read only by the switches in obtainRequestParcel and asBinder, whose branches all do the
     * same thing.
     */
    public final int type;
    public final IBinder binder;
    /**
     * Written as the interface token at the head of every request, so the receiving side can check
     * which interface the call is meant for.
     */
    public final String descriptor;

    public BinderProxy(IBinder iBinder, String str, int i) {
        this.type = i;
        this.binder = iBinder;
        this.descriptor = str;
    }

    public void transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            // readException rethrows an exception that the remote side wrote into the reply, so a
            // remote failure surfaces here as an exception.
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * After this, the caller writes the arguments behind the token and hands the parcel to exactly
     * one transact helper, which recycles it.
     */
    public Parcel obtainRequestParcel() {
        switch (this.type) {
            case 2:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            case 3:
                Parcel obtain3 = Parcel.obtain();
                obtain3.writeInterfaceToken(this.descriptor);
                return obtain3;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    public void transactAndReadSafe(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            // sneakyThrow lets a checked RemoteException from transact leave this method even
            // though it declares no throws clause.
            throw sneakyThrow(th);
        }
    }

    public void transactOneway(Parcel parcel) throws RemoteException {
        try {
            // The transaction code is fixed at 2. Flag 1 is IBinder.FLAG_ONEWAY, so there is no
            // reply parcel and the call does not wait for the remote side.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public void transactAndCheck(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (this.type) {
            case 0:
                return this.binder;
            case 1:
                return this.binder;
            case 2:
                return this.binder;
            case 3:
                return this.binder;
            default:
                return this.binder;
        }
    }

    /**
     * Returns the reply positioned just after its exception header; the caller reads the results
     * and must recycle it.
     */
    public Parcel transactForReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public Parcel transactForReplySafe(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
