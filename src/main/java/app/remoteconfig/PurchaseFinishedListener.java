package app.remoteconfig;

import com.belrarix.iap.OnPurchaseFinishedCallback;

import java.util.List;

/**
 * Written from its callers (the first commit lacks it): PurchaseViewModel's purchase listener. A
 * finished purchase marks the view model purchased; an error or a cancel leaves its state as it
 * is.
 */
public final class PurchaseFinishedListener implements OnPurchaseFinishedCallback {
    public final PurchaseViewModel viewModel;

    public PurchaseFinishedListener(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPurchasedProduct(List purchases) {
        if (purchases != null && !purchases.isEmpty()) {
            this.viewModel.purchasedState.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onPurchaseError(int billingResultCode, String message) {
    }

    @Override
    public void onPurchaseUserCancelled() {
    }
}
