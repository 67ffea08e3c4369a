/*
 * Turns an IBinder into an IReceiverService: null gives null, a local object implementing the
 * interface is returned as is, and anything else is wrapped in a new Proxy.
 */
package app.remoteconfig;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements IReceiverService {
    public static IReceiverService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        // queryLocalInterface finds an object only when the binder lives in this process, so this
        // branch avoids the Proxy for in-process calls.
        if (queryLocalInterface != null && queryLocalInterface instanceof IReceiverService) {
            return (IReceiverService) queryLocalInterface;
        }
        Proxy proxy = new Proxy();
        proxy.mRemote = iBinder;
        return proxy;
    }
}
