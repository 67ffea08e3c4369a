/*
 * Holds the store dialog's actions, which work through IAPHelper and through references that the
 * dialog's other code also holds. A plan is chosen first: selectOffer records the plan in the
 * shared state and stores the chosen offer's token. purchaseSubscription then logs the tap and
 * starts the subscription purchase with whatever token is stored at that moment.
 * purchaseThankDeveloper is a separate one-time purchase with no offer token. close dismisses
 * whichever store dialog IAPHelper is holding when it is called.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.DialogInterface;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.belrarix.iap.OfferDetails;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The store dialog's actions. The references are shared with IAPHelper.storeIAPDialog: the offer
 * chosen with selectOffer sets the token that purchaseSubscription sends.
 */
public final class StorePurchaseActions {
    public final Activity activity;
    public final IAPHelper iapHelper;
    public final AtomicReference<OfferDetails> yearlyOffer;
    public final AtomicReference<String> offerIdToken;
    public final AtomicReference<OfferDetails> monthlyOffer;
    public final DebugSettingsState state;

    public StorePurchaseActions(Activity activity, IAPHelper iapHelper, AtomicReference<OfferDetails> yearlyOffer, AtomicReference<String> offerIdToken, AtomicReference<OfferDetails> monthlyOffer, DebugSettingsState state) {
        this.activity = activity;
        this.iapHelper = iapHelper;
        this.yearlyOffer = yearlyOffer;
        this.offerIdToken = offerIdToken;
        this.monthlyOffer = monthlyOffer;
        this.state = state;
    }

    /**
     * 1 picks the yearly offer and 2 the monthly one, each only when it is loaded.
     */
    public final void selectOffer(int plan) {
        // For example, plan 1 before the yearly offer has loaded gives null, and so does a plan of
        // 3. In both cases neither the state nor the token changes.
        OfferDetails offer = plan == 1 ? yearlyOffer.get() : plan == 2 ? monthlyOffer.get() : null;
        if (offer != null) {
            // The same 1 or 2 goes into the shared state, so the state and the stored token always
            // name the same plan.
            state.setNavigationMode(plan);
            offerIdToken.set(offer.getOfferIdToken());
        }
    }

    public final void purchaseSubscription() {
        String sku = iapHelper.SKU_PREMIUM_SUBSCRIPTION;
        IAPHelper.logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Store(IAPS)", "IAPS Premium", "IAPS Premium Buy - " + sku));
        // If no offer was picked, the token sent is whatever the shared reference already held.
        iapHelper.launchSubscriptionPurchaseFlow(activity, sku, offerIdToken.get());
    }

    public final void purchaseThankDeveloper() {
        IAPHelper.logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Store(IAPS)", "IAPS Thank developer", "IAPS Thank developer Buy"));
        // Null is passed where the subscription flow passes an offer token.
        iapHelper.launchIAPPurchaseFlow(activity, iapHelper.SKU_IAB_THANK_DEVELOPER, null);
    }

    public final void close() {
        // This is read when close is called. It is null once StoreDialogDismissListener has
        // cleared it, in which case there is nothing to dismiss.
        DialogInterface dialog = iapHelper.storeDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
