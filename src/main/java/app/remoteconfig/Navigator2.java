package app.remoteconfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The billing set-up that the singleton component builds from the SKU strings: the store, the
 * product ids of the five premium subscriptions, the ad removal and the "thank the developer"
 * purchase. Google Play needs an offer token to buy a subscription. The premium offers are the
 * base plans (monthly, yearly) of the premium subscription product; the per-plan products are
 * the monthly and yearly subscriptions.
 */
public final class Navigator2 {
    public final StoreType platform;
    public final String thankDevelopersProductId;
    public final String adRemovalProductId;
    public final Set<String> subscriptionProductIds;
    public final boolean requiresOfferToken;
    public final SubscriptionMode mode;
    public final String productId;
    public final List<PlanProduct> products;
    /** What the billing set-up queries: the subscriptions (with type 2), the one-time products with productType. */
    public final List<String> subscriptionIds;
    public final List<String> productIds;
    public final int productType;

    public Navigator2(StoreType platform, String premiumSubscription, String premiumYearlySubscription,
                      String premiumMonthlySubscription, String annualPremiumSubscription,
                      String specialAnnualPremiumSubscription, String thankDevelopersProductId,
                      String adRemovalProductId) {
        this.platform = platform;
        this.thankDevelopersProductId = thankDevelopersProductId;
        this.adRemovalProductId = adRemovalProductId;
        this.subscriptionProductIds = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(premiumSubscription,
                premiumYearlySubscription, premiumMonthlySubscription, annualPremiumSubscription, specialAnnualPremiumSubscription)));
        this.requiresOfferToken = platform == StoreType.GMS;
        this.mode = SubscriptionMode.SINGLE_PRODUCT;
        this.productId = premiumSubscription;
        this.products = Arrays.asList(new PlanProduct(premiumMonthlySubscription, PlanType.MONTHLY),
                new PlanProduct(premiumYearlySubscription, PlanType.YEARLY));
        this.subscriptionIds = Collections.unmodifiableList(new ArrayList<>(subscriptionProductIds));
        this.productIds = Arrays.asList(adRemovalProductId, thankDevelopersProductId);
        // One-time products are type 1 on HMS and 0 elsewhere, as the purchase flow buys them.
        this.productType = platform == StoreType.HMS ? 1 : 0;
    }

    /** The plan that a product's base plan sells in this set-up, null when it is none of them. */
    public PlanType planTypeFor(String productId, String basePlanId) {
        if (mode == SubscriptionMode.SINGLE_PRODUCT) {
            if (!this.productId.equals(productId)) {
                return null;
            }
            for (PlanType planType : PlanType.values()) {
                if (planType.getBasePlanId().equals(basePlanId)) {
                    return planType;
                }
            }
            return null;
        }
        for (PlanProduct product : products) {
            if (product.getProductId().equals(productId)) {
                return product.getPlanType();
            }
        }
        return null;
    }
}
