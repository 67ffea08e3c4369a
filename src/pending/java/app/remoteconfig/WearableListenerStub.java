/*
 * Binder proxy for the Wearable listener interface, passing the remote binder, interface
 * descriptor and 3 to BinderInterfaceProxy.
 */
package app.remoteconfig;

import android.os.IBinder;

public final class WearableListenerStub extends BinderInterfaceProxy implements WearableListener {
    public WearableListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.wearable.internal.IWearableListener", 3);
    }
}
