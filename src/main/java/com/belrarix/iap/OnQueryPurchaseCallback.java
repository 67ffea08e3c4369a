/*
 * Delivers the list of existing purchases found by a purchase query.
 */
package com.belrarix.iap;

import java.util.List;

public interface OnQueryPurchaseCallback {
    void onPurchasedProductList(List<ProductPurchaseData> productPurchaseDataList);
}
