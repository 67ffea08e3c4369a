package app.remoteconfig;

import com.belrarix.iap.ProductPurchaseData;

import java.util.List;

/**
 * The IAP helper's side of the purchase callbacks (PurchaseCallback and PurchaseQueryCallback of
 * any kind but 0): it takes the purchases of a query (type 1) or of a finished purchase (type 2).
 */
public interface PurchaseResultsHandler {
    void handlePurchaseResults(int purchaseType, List<ProductPurchaseData> purchaseList);
}
