package com.belrarix.iap;

import java.util.List;

/**
 * One product as the store lists it: id, product type (IAPConstants.IN_APP_*), name, description
 * and its offers. status is the store's product status (-1 where the store gives none).
 */
public class ProductInfoData {
    public String productId;

    public int priceType;

    public String productName;

    public String productDesc;

    public List<OfferDetails> offerDetailsList;

    public int status;

    public ProductInfoData(String productId, int priceType, String productName, String productDesc, List<OfferDetails> offerDetailsList, int status) {
        this.productId = productId;
        this.priceType = priceType;
        this.productName = productName;
        this.productDesc = productDesc;
        this.offerDetailsList = offerDetailsList;
        this.status = status;
    }

    public String getProductId() {
        return productId;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getProductName() {
        return productName;
    }

    /** The formatted price of the first pricing phase of the first offer; null when there is none. */
    public String getPrice() {
        if (offerDetailsList == null || offerDetailsList.isEmpty() || offerDetailsList.get(0).pricingPhases == null
                || offerDetailsList.get(0).pricingPhases.isEmpty()) {
            return null;
        }
        return offerDetailsList.get(0).pricingPhases.get(0).formattedPrice;
    }

    public List<OfferDetails> getOfferDetailsList() {
        return offerDetailsList;
    }
}
