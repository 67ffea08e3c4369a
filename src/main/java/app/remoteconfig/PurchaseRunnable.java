/*
 * Asks IAPHelper to load offer details, but only while no purchase and no restore is pending. The
 * three atomic references are shared with the helper, which receives them so it can record the
 * product and any pending operation. A run that finds either pending reference set does nothing,
 * so posting it repeatedly cannot start a second load over a running one.
 */
package app.remoteconfig;

import android.app.Activity;

import com.ne.services.android.navigation.testapp.Helper.IAPHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class PurchaseRunnable implements Runnable {
    public final Activity activity;
    public final DebugSettingsState callback;
    public final IAPHelper helper;
    /**
     * Holds a purchase in progress, or null when none is pending; shared with the helper.
     */
    public final AtomicReference pendingPurchase;
    public final AtomicReference pendingRestore;
    /**
     * Shared with the helper, which can use it to hold the product being loaded.
     */
    public final AtomicReference productRef;

    public PurchaseRunnable(Activity activity, IAPHelper helper, AtomicReference pendingPurchase, AtomicReference pendingRestore, AtomicReference productRef, DebugSettingsState callback) {
        this.helper = helper;
        this.pendingPurchase = pendingPurchase;
        this.pendingRestore = pendingRestore;
        this.activity = activity;
        this.callback = callback;
        this.productRef = productRef;
    }

    @Override
    public final void run() {
        boolean isBetaBuild = IAPHelper.isBetaBuild;
        // Both references must be empty; if either holds a value the load is skipped entirely.
        if (this.pendingPurchase.get() == null && this.pendingRestore.get() == null) {
            this.helper.loadOfferDetails(this.activity, this.callback, this.productRef, this.pendingPurchase, this.pendingRestore);
        }
    }
}
