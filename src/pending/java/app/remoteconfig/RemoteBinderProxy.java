/*
 * Passes the binder, interface name and flags unchanged to BaseRemoteProxy and adds nothing else.
 */
package app.remoteconfig;

import android.os.IBinder;

public final class RemoteBinderProxy extends BaseRemoteProxy {
    public RemoteBinderProxy(IBinder remote, String interfaceName, int flags) {
        super(remote, interfaceName, flags);
    }
}
