package com.samsung.android.sdk.iap.lib.vo;

/*
 * Stand-in for Samsung's in-app purchase SDK, which the registry does not serve. Billing answers unpaid:
 * the inbox is empty and no payment goes through.
 */
public class PurchaseVo {
    private String itemId;
    private String itemName;
    private String itemDesc;
    private String itemPriceString;
    private String paymentId;
    private String purchaseId;
    private String purchaseDate;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemPriceString() {
        return itemPriceString;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }
}
