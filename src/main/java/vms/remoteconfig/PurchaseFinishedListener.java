package vms.remoteconfig;

import com.belrarix.iap.OnPurchaseFinishedCallback;
import com.belrarix.iap.ProductPurchaseData;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;
import java.util.List;

/**
 * Written from its caller (DemoSplashActivity.onStart): a finished purchase closes the onboarding offer and the permissions follow; an error is shown on the offer (alert).
 */
public final class PurchaseFinishedListener implements OnPurchaseFinishedCallback {
    public final DemoSplashActivity activity;

    public PurchaseFinishedListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasedProduct(List<ProductPurchaseData> productPurchaseDataList) {
        if (activity.iapDialog != null && activity.iapDialog.isShowing()
                && IAPHelper.getInstance(activity).isSubscribed()) {
            activity.iapDialog.dismiss();
            activity.checkLocationPermission();
        }
    }

    @Override
    public void onPurchaseError(int billingResultCode, String message) {
        activity.alert(message);
    }

    @Override
    public void onPurchaseUserCancelled() {
    }
}
