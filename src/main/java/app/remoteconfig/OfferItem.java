package app.remoteconfig;

import com.belrarix.iap.ProductInfoData;

/**
 * One offer as the purchase screens show it: its ids, the recurring price, the free trial and
 * introductory price texts, the price line, and for a yearly offer the monthly price and savings.
 * Texts that do not apply are null.
 */
public final class OfferItem {
    public final ProductInfoData productInfo;
    public final String productName;
    public final String basePlanId;
    public final String offerToken;
    public final String formattedPrice;
    public final String freeTrialText;
    public final String introductoryText;
    public final String priceText;
    public final String monthlyPrice;
    public final String savings;
    public final Object planType;

    public OfferItem(ProductInfoData productInfo, String productName, String basePlanId, String offerToken,
                     String formattedPrice, String freeTrialText, String introductoryText, String priceText,
                     String monthlyPrice, String savings, Object planType) {
        this.productInfo = productInfo;
        this.productName = productName;
        this.basePlanId = basePlanId;
        this.offerToken = offerToken;
        this.formattedPrice = formattedPrice;
        this.freeTrialText = freeTrialText;
        this.introductoryText = introductoryText;
        this.priceText = priceText;
        this.monthlyPrice = monthlyPrice;
        this.savings = savings;
        this.planType = planType;
    }
}
