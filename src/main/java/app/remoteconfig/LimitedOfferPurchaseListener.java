package app.remoteconfig;

import android.app.Activity;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.Helper.PremiumLimitedTimeOfferDialogFragment;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The limited time offer dialog's buttons: buying starts the premium subscription purchase with the
 * intro offer's token; closing brings back the app-open ad that the dialog removed.
 */
public final class LimitedOfferPurchaseListener implements PremiumLimitedTimeOfferDialogFragment.OnPurchaseClickListener {
    public final IAPHelper helper;
    public final Activity activity;
    public final AtomicReference<String> offerToken;

    public LimitedOfferPurchaseListener(IAPHelper helper, Activity activity, AtomicReference<String> offerToken) {
        this.helper = helper;
        this.activity = activity;
        this.offerToken = offerToken;
    }

    @Override
    public final void onLaunchPurchase() {
        IAPHelper.logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Limited Offer(IAP_LO)", "IAP_LO Premium", "IAP_LO Premium Buy - " + helper.SKU_PREMIUM_SUBSCRIPTION));
        helper.launchSubscriptionPurchaseFlow(activity, helper.SKU_PREMIUM_SUBSCRIPTION, offerToken.get());
    }

    @Override
    public final void onDismiss() {
        VMAdsHelper.getInstance().checkAndRemoveAppOpenAd(activity, false);
    }
}
