package com.amazon.device.iap.model;

/*
 * Stand-in for Amazon's in-app purchasing SDK, which the registry does not serve. Billing answers unpaid:
 * nothing is ever bought and no request succeeds.
 */
public class Product {
    private final String sku;
    private final String title;
    private final String price;
    private final ProductType productType;

    public Product(String sku, String title, String price, ProductType productType) {
        this.sku = sku;
        this.title = title;
        this.price = price;
        this.productType = productType;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public ProductType getProductType() {
        return productType;
    }
}
