package vms.remoteconfig;

import com.belrarix.iap.OnQueryPurchaseCallback;
import com.belrarix.iap.ProductPurchaseData;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;
import java.util.List;

/**
 * Written from its caller (DemoSplashActivity.onStart): when the store's purchases show a subscription while the onboarding offer is open, the offer closes and the permissions follow.
 */
public final class QueryPurchaseListener implements OnQueryPurchaseCallback {
    public final DemoSplashActivity activity;

    public QueryPurchaseListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasedProductList(List<ProductPurchaseData> productPurchaseDataList) {
        if (activity.iapDialog != null && activity.iapDialog.isShowing()
                && IAPHelper.getInstance(activity).isSubscribed()) {
            activity.iapDialog.dismiss();
            activity.checkLocationPermission();
        }
    }
}
