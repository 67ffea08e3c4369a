/*
 * Reports a purchase outcome: purchased items, an error with code and message, or cancellation.
 */
package com.belrarix.iap;

import java.util.List;

public interface OnPurchaseFinishedCallback {
    void onPurchasedProduct(List<ProductPurchaseData> productPurchaseDataList);

    void onPurchaseError(int billingResultCode, String message);

    void onPurchaseUserCancelled();
}
