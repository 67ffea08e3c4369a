/*
 * Binder stub that receives one Bundle from a remote caller and hands it to a thread waiting for
 * it. onTransact handles call code 1: it reads the bundle, checks that the parcel was fully read,
 * stores the bundle and wakes the waiter. awaitBundle blocks on the same lock until the bundle
 * arrives or the timeout ends. castBundleValue pulls the result stored under key "r" out of a
 * received bundle.
 */
package app.remoteconfig;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiver extends BaseBinderStub implements BundleCallback {
    /**
     * Guarded by bundleRef's lock. It lets awaitBundle skip waiting when the bundle arrived before
     * the wait began.
     */
    public boolean bundleReceived;
    public final AtomicReference bundleRef = new AtomicReference<>();

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    public static final Object castBundleValue(Bundle bundle, Class cls) {
        if (bundle == null) {
            return null;
        }
        // Returns null for a missing bundle or a missing "r" entry. A value of the wrong type is
        // logged with both class names and the exception is rethrown.
        Object obj = bundle.get("r");
        if (obj == null) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException e) {
            StringBuilder sb = new StringBuilder("Unexpected object type. Expected, Received: ");
            sb.append(cls.getCanonicalName());
            sb.append(", ");
            sb.append(obj.getClass().getCanonicalName());
            Log.w("AM", sb.toString(), e);
            throw e;
        }
    }

    public final Bundle awaitBundle(long timeoutMillis) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            // The flag is checked under the same lock that onBundleReceived holds while setting
            // it, so a notify cannot slip in between the check and the wait.
            if (!this.bundleReceived) {
                try {
                    // Waits once. On timeout the reference may still be empty and null is
                    // returned. A timeout of 0 waits until notified, as Object.wait does.
                    atomicReference.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    // Interruption returns null instead of throwing.
                    return null;
                }
            }
            return (Bundle) this.bundleRef.get();
        }
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.bundleReceived = true;
            } finally {
                // Notifies inside finally, so a waiter is woken even if storing the bundle throws.
                this.bundleRef.notify();
            }
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel reply) {
        // Any call code other than 1 is reported as not handled.
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        ParcelHelper.checkFullyRead(parcel);
        onBundleReceived(bundle);
        reply.writeNoException();
        return true;
    }
}
