/*
 * Wires the premium miss-out dialog's buttons to references shared with IAPHelper: selectOffer
 * reads a loaded offer and stores its token, purchaseSubscription logs analytics, launches the
 * subscription purchase with that token and then cancels the dialog, and cancel closes whatever
 * dialog dialogRef holds. Call selectOffer before purchaseSubscription for a chosen offer's token
 * to be sent; otherwise offerIdToken's current value goes out.
 */
package app.remoteconfig;

import android.app.Activity;
import android.app.Dialog;

import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.belrarix.iap.OfferDetails;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The premium miss-out interstitial's actions, on the references that IAPHelper shares with it: the
 * offer chosen with selectOffer sets the token that purchaseSubscription sends.
 */
public final class MissOutPurchaseActions {
    public final IAPHelper iapHelper;
    public final DebugSettingsState state;
    public final AtomicReference<String> offerIdToken;
    public final AtomicReference<OfferDetails> fullPriceOffer;
    public final AtomicReference<OfferDetails> discountOffer;
    public final Activity activity;
    public final AtomicReference<Dialog> dialogRef;
    public final String placementName;

    public MissOutPurchaseActions(IAPHelper iapHelper, DebugSettingsState state, AtomicReference<String> offerIdToken, AtomicReference<OfferDetails> fullPriceOffer, AtomicReference<OfferDetails> discountOffer, Activity activity, AtomicReference<Dialog> dialogRef, String placementName) {
        this.iapHelper = iapHelper;
        this.state = state;
        this.offerIdToken = offerIdToken;
        this.fullPriceOffer = fullPriceOffer;
        this.discountOffer = discountOffer;
        this.activity = activity;
        this.dialogRef = dialogRef;
        this.placementName = placementName;
    }

    /**
     * 1 picks the full price offer and 2 the discount one, each only when it is loaded.
     */
    public final void selectOffer(int plan) {
        // Plan 1 reads the full price offer and 2 the discount one; any other number gives null,
        // so plan 3, or plan 2 while discountOffer is empty, changes nothing.
        OfferDetails offer = plan == 1 ? fullPriceOffer.get() : plan == 2 ? discountOffer.get() : null;
        if (offer != null) {
            // The mode is set only together with the token, so the two stay in step.
            state.setNavigationMode(plan);
            offerIdToken.set(offer.getOfferIdToken());
        }
    }

    public final void purchaseSubscription() {
        iapHelper.sendAnalytics("PremiumMissOut", "purchase", placementName);
        iapHelper.launchSubscriptionPurchaseFlow(activity, iapHelper.SKU_PREMIUM_SUBSCRIPTION, offerIdToken.get());
        // The dialog closes as soon as the flow is launched, not when the purchase finishes.
        cancel();
    }

    public final void cancel() {
        Dialog dialog = dialogRef.get();
        // An empty reference is skipped, so cancel may run before a dialog is stored.
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
