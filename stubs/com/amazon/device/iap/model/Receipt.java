package com.amazon.device.iap.model;

import java.util.Date;

/*
 * Stand-in for Amazon's in-app purchasing SDK, which the registry does not serve. Billing answers unpaid:
 * nothing is ever bought and no request succeeds.
 */
public class Receipt {
    private final String receiptId;
    private final String sku;
    private final ProductType productType;
    private final Date cancelDate;

    public Receipt(String receiptId, String sku, ProductType productType, Date cancelDate) {
        this.receiptId = receiptId;
        this.sku = sku;
        this.productType = productType;
        this.cancelDate = cancelDate;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public String getSku() {
        return sku;
    }

    public ProductType getProductType() {
        return productType;
    }

    public Date getCancelDate() {
        return cancelDate;
    }

    public org.json.JSONObject toJSON() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("receiptId", receiptId).put("sku", sku).put("productType", productType);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public boolean isCanceled() {
        return cancelDate != null;
    }
}
