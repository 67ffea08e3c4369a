/*
 * Handles the buttons of a premium purchase dialog, sharing mutable state with its creator through
 * AtomicReference holders. selectOffer copies the chosen offer's token into offerIdToken, and
 * purchaseSubscription reads that holder, so a selection must come first for a chosen token to
 * reach the purchase flow. The cancel and buy actions each log an analytics event tagged with the
 * helper's promotion name before acting.
 */
package app.remoteconfig;

import android.app.Activity;
import android.app.Dialog;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.belrarix.iap.OfferDetails;

import java.util.concurrent.atomic.AtomicReference;

public final class PremiumPurchaseActions {
    public final DebugSettingsState callback;
    public final AtomicReference dialogRef;
    public final IAPHelper iapHelper;
    public final AtomicReference offerDetailsTwo;
    public final AtomicReference offerIdToken;
    public final Activity activity;
    public final AtomicReference offerDetailsOne;

    public PremiumPurchaseActions(IAPHelper iapHelper, AtomicReference offerDetailsOne, DebugSettingsState debugSettingsState, AtomicReference offerIdToken, AtomicReference offerDetailsTwo, Activity activity, AtomicReference dialogRef) {
        this.offerDetailsOne = offerDetailsOne;
        this.callback = debugSettingsState;
        this.offerIdToken = offerIdToken;
        this.offerDetailsTwo = offerDetailsTwo;
        this.activity = activity;
        this.dialogRef = dialogRef;
        this.iapHelper = iapHelper;
    }

    /**
     * The cancel event is logged even when the dialog reference is still empty; only the cancel
     * call itself is skipped.
     */
    public final void cancelPurchase() {
        IAPHelper.logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Ad(IAPA)", "IAPA Premium", "IAPA Premium Cancel(" + this.iapHelper.promotionName + ")"));
        Dialog dialog = (Dialog) this.dialogRef.get();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * The SKU comes from the injected helper, but the flow is launched on the instance obtained
     * for the activity, with whatever token the holder currently has.
     */
    public final void purchaseSubscription() {
        IAPHelper iapHelper = this.iapHelper;
        String str = iapHelper.SKU_PREMIUM_SUBSCRIPTION;
        IAPHelper.logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Ad(IAPA)", "IAPA Premium", "IAPA Premium Buy(" + iapHelper.promotionName + ") - " + str));
        IAPHelper.getInstance(this.activity).launchSubscriptionPurchaseFlow(this.activity, str, (String) this.offerIdToken.get());
    }

    /**
     * Only 1 and 2 are recognised, and only once that offer's details are loaded. Any other value,
     * or a missing offer, leaves both the mode and the token unchanged.
     */
    public final void selectOffer(int i) {
        if (i == 1 && this.offerDetailsOne.get() != null) {
            this.callback.setNavigationMode(1);
            this.offerIdToken.set(((OfferDetails) this.offerDetailsOne.get()).getOfferIdToken());
        } else {
            if (i != 2 || this.offerDetailsTwo.get() == null) {
                return;
            }
            this.callback.setNavigationMode(2);
            this.offerIdToken.set(((OfferDetails) this.offerDetailsTwo.get()).getOfferIdToken());
        }
    }
}
