/*
 * Connects the limited-time premium offer dialog's callbacks to the ad and purchase helpers.
 * Dismissing the dialog re-evaluates the app-open-ad setting. A purchase click logs an analytics
 * event, then starts the subscription flow for the premium SKU, passing whatever payload the
 * shared reference holds at that moment.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.FragmentActivity;

public final class PurchaseOfferListener implements PremiumLimitedTimeOfferDialogFragment.OnPurchaseClickListener {
    public final FragmentActivity activity;
    /**
     * Read only when a purchase is launched, so a payload stored after construction is still used;
     * its content is cast to String.
     */
    public final AtomicReference payloadReference;
    public final IAPHelper iapHelper;

    public PurchaseOfferListener(IAPHelper iapHelper, FragmentActivity activity, AtomicReference payloadReference) {
        this.activity = activity;
        this.payloadReference = payloadReference;
        this.iapHelper = iapHelper;
    }

    @Override
    public final void onDismiss() {
        // Check and remove app open ad
        VMAdsHelper.getInstance().checkAndRemoveAppOpenAd(this.activity, false);
    }

    @Override
    public final void onLaunchPurchase() {

        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("IAP Limited Offer(IAP_LO)",
                "IAP_LO Premium", "IAP_LO Premium  Buy - "
                        + this.iapHelper.SKU_PREMIUM_SUBSCRIPTION);
        IAPHelper.logIapEvent(bundle);

        IAPHelper.getInstance(this.activity).launchSubscriptionPurchaseFlow(this.activity, iapHelper.SKU_PREMIUM_SUBSCRIPTION, (String)this.payloadReference.get());
    }
}
