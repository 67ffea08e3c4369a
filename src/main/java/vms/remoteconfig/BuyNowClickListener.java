package vms.remoteconfig;

import android.view.View;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.showOnboardIapDialog's buy button): starts the annual premium subscription's purchase with the picked offer's token.
 */
public final class BuyNowClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;
    public final String offerToken;

    public BuyNowClickListener(DemoSplashActivity activity, String offerToken) {
        this.activity = activity;
        this.offerToken = offerToken;
    }

    @Override
    public void onClick(View view) {
        IAPHelper helper = IAPHelper.getInstance(activity);
        helper.launchSubscriptionPurchaseFlow(activity, helper.SKU_ANNUAL_PREMIUM_SUBSCRIPTION, offerToken);
    }
}
