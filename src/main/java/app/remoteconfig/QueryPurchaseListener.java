package app.remoteconfig;

import com.belrarix.iap.OnQueryPurchaseCallback;

import java.util.List;

/**
 * Written from its callers (the first commit lacks it): PurchaseViewModel's purchase query
 * listener (kind 1, the only kind made). A query that the view model started to restore purchases
 * ends the restore, and marks the view model purchased when it found a purchase.
 */
public final class QueryPurchaseListener implements OnQueryPurchaseCallback {
    public final PurchaseViewModel viewModel;
    public final int kind;

    public QueryPurchaseListener(PurchaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onPurchasedProductList(List purchases) {
        PurchaseViewModel viewModel = this.viewModel;
        if (!viewModel.restoring) {
            return;
        }
        viewModel.restoring = false;
        if (purchases != null && !purchases.isEmpty()) {
            viewModel.purchasedState.setValue(Boolean.TRUE);
        }
    }
}
