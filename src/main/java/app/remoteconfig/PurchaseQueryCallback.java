package app.remoteconfig;

import com.belrarix.iap.OnQueryPurchaseCallback;

import java.util.List;

/**
 * The purchases that a query found: kind 0 hands them to the billing repository, which takes the
 * queried list as the whole purchase state; any other kind to the IAP helper, as query results
 * (type 1).
 */
public final class PurchaseQueryCallback implements OnQueryPurchaseCallback {
    public final int kind;
    public final Object owner;

    public PurchaseQueryCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPurchasedProductList(List purchases) {
        if (purchases == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                ((BillingRepository) this.owner).handlePurchases(purchases, true);
                break;
            default:
                ((PurchaseResultsHandler) this.owner).handlePurchaseResults(1, purchases);
                break;
        }
    }
}
