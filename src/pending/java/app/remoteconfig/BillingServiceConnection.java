/*
 * Service connection that, for type 0, turns the bound billing service's binder into an interface
 * object through reflection and stores it in BillingState.service. Other types ignore both
 * callbacks. The reflective call is skipped when BillingReflection is on the class blocklist, and
 * a failure is handed to the blocklist's error handler. In both of those cases the stored service
 * becomes null.
 */
package app.remoteconfig;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {
    public final int type;

    /**
     * Selects how the callbacks behave; only 0 does anything.
     */
    public BillingServiceConnection(int type) {
        this.type = type;
    }

    private final void handleBound(ComponentName componentName, IBinder binder) {}

    private final void handleUnbound(ComponentName componentName) {}

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        switch (type) {
            case 0:
                componentName.getClass();
                binder.getClass();
                AtomicBoolean atomicFlag = BillingState.initialized;
                Context context = ContextHolder.getContext();
                BillingReflection helper = BillingReflection.INSTANCE;
                Object obj = null;
                // A blocklisted helper is never called, leaving obj null.
                if (!ClassBlocklist.blocked.contains(BillingReflection.class)) {
                    try {
                        Object[] args = new Object[1];
                        args[0] = binder;
                        obj = helper.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, args);
                    } catch (Throwable th) {
                        ClassBlocklist.onError(BillingReflection.class, th);
                    }
                }
                // Written even when obj is null, so a failed connect replaces any earlier service.
                BillingState.service = obj;
                break;
            default:
                break;
        }
        return;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.type) {
            case 0:
                // Only a null check; the stored service is left as it is.
                componentName.getClass();
                break;
            default:
                break;
        }
    }
}
