package vms.remoteconfig;

import android.view.View;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.showOnboardIapDialog's restore): queries the store's purchases again; QueryPurchaseListener closes the offer when a subscription is found.
 */
public final class RestorePurchaseClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;

    public RestorePurchaseClickListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        IAPHelper.getInstance(activity).queryPurchases(activity, 1);
    }
}
