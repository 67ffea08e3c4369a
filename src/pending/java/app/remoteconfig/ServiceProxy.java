/*
 * Binder proxy for RemoteService that hands its binder, token and flags straight to
 * BaseBinderProxy.
 */
package app.remoteconfig;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy implements RemoteService {
    public ServiceProxy(IBinder binder, String token, int flags) {
        super(binder, token, flags);
    }
}
