/*
 * Describes one step of an offer's price schedule: amount, currency, display text, period string
 * and number of cycles, kept in public mutable fields with getters and setters.
 */
package com.belrarix.iap;

public class PricingPhases {
    /**
     * Millionths of the currency unit, going by the sample data, where 990000000 pairs with
     * "₹990.00" and 742500000 with "₹742.50".
     */
    public long priceAmountMicros;

    public String priceCurrencyCode;

    /**
     * Kept as given and not derived from priceAmountMicros here, so the two can disagree if set
     * separately.
     */
    public String formattedPrice;

    /**
     * The IAPUtils format methods read it only when it is exactly P, digits and one of Y, M, W or
     * D; anything else formats as an empty string.
     */
    public String billingPeriod;

    public int recurrenceMode;

    /**
     * formatIAPBillingCycleDuration multiplies this by the period number. The samples use 0 for
     * the final full-price phase and -1 in the HMS data.
     */
    public int billingCycleCount;

    /**
     * The order runs amount, currency, display price, period, recurrence mode, then cycle count,
     * and the two trailing ints are easy to swap.
     */
    public PricingPhases(long priceAmountMicros, String priceCurrencyCode, String formattedPrice, String billingPeriod, int recurrenceMode, int billingCycleCount) {
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
        this.billingCycleCount = billingCycleCount;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }

    public void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    public int getRecurrenceMode() {
        return recurrenceMode;
    }

    public void setRecurrenceMode(int recurrenceMode) {
        this.recurrenceMode = recurrenceMode;
    }

    public int getBillingCycleCount() {
        return billingCycleCount;
    }

    public void setBillingCycleCount(int billingCycleCount) {
        this.billingCycleCount = billingCycleCount;
    }

}
