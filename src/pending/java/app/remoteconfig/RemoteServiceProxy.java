/*
 * Binder proxy for RemoteService that passes the binder, descriptor and code to BinderProxy.
 */
package app.remoteconfig;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxy implements RemoteService {
    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
