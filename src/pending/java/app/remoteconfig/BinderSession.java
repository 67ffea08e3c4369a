/*
 * Passes a binder, descriptor and code straight to BaseBinderProxy and adds no behaviour.
 */
package app.remoteconfig;

import android.os.IBinder;

public final class BinderSession extends BaseBinderProxy {
    public BinderSession(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
