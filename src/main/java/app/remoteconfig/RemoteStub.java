/*
 * Base Binder that registers itself under an interface descriptor and passes incoming transactions
 * to the subclass's handleTransaction.
 */
package app.remoteconfig;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String interfaceDescriptor) {
        this.attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff, the last user transaction code, go to Binder's own handling first,
        // and fall through to handleTransaction if Binder does not handle them. User codes must
        // first carry the matching interface token. The reply parcel is never passed on.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data);
    }

    public abstract boolean handleTransaction(int code, Parcel data);
}
