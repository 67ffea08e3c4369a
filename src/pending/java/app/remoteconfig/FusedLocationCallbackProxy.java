/*
 * Binder proxy for location-result callbacks that passes the remote binder and the callback's
 * interface descriptor to its base proxy class.
 */
package app.remoteconfig;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends BinderInterfaceProxy implements LocationResultCallback
{
    public FusedLocationCallbackProxy(final IBinder binder)
    {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
