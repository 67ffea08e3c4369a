package com.belrarix.iap;

/**
 * One purchase the store reported: the product bought, the order and the purchase token.
 */
public class ProductPurchaseData {
    public String productId;

    public String orderId;

    public String purchaseToken;

    public ProductPurchaseData(String productId, String orderId, String purchaseToken) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    public String getProductId() {
        return productId;
    }
}
