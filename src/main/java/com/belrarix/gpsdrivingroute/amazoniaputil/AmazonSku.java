/*
 * Maps an Amazon SKU string and marketplace to one of three credit-pack constants, each tied to
 * the "US" marketplace. fromSku returns null when nothing matches.
 */
package com.belrarix.gpsdrivingroute.amazoniaputil;

/**
 * List of different items that can be purchased.  The SKU in our case corresponds to
 * the SKU for amazon
 */
public enum AmazonSku {

    SMALL("com.amazon.gpsdrivingroute.iap.smallcreditspack", "US"),
    NORMAL("com.amazon.gpsdrivingroute.iap.normalcreditspack", "US"),
    LARGE("com.amazon.gpsdrivingroute.iap.largecreditspack", "US"),
    ;

    private final String sku;
    private final String availableMarkpetplace;

    public static AmazonSku fromSku(final String sku, final String marketplace) {

        // Each branch needs an equal SKU and the same marketplace, matched by reference or equals.
        // A null sku or marketplace matches nothing. For example, the small-pack SKU with "US"
        // yields SMALL, while the same SKU with "DE" yields null.
        if (SMALL.getSku().equals(sku) && (SMALL.getAvailableMarketplace() == marketplace || SMALL.getAvailableMarketplace().equals(marketplace))) {
            return SMALL;
        } else if (NORMAL.getSku().equals(sku) && (NORMAL.getAvailableMarketplace() == marketplace || NORMAL.getAvailableMarketplace().equals(marketplace))) {
            return NORMAL;
        } else if (LARGE.getSku().equals(sku) && (LARGE.getAvailableMarketplace() == marketplace || LARGE.getAvailableMarketplace().equals(marketplace))) {
            return LARGE;
        }

        return null;
    }

    AmazonSku(final String sku, final String availableMarkpetplace) {
        this.sku = sku;
        this.availableMarkpetplace = availableMarkpetplace;
    }

    public String getSku() {
        return this.sku;
    }

    public String getAvailableMarketplace() {
        return this.availableMarkpetplace;
    }

}
