/*
 * Final BinderProxy subclass passing its binder, package name and preload value straight to the
 * superclass.
 */
package app.remoteconfig;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderProxy {
    public BinderServiceProxy(IBinder binder, String preloadServicePackageName, int preload) {
        super(binder, preloadServicePackageName, preload);
    }
}
