package app.remoteconfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The billing set-up that the singleton component builds from the SKU strings: the store, the
 * product ids of the five premium subscriptions, the ad removal and the "thank the developer"
 * purchase. Google Play needs an offer token to buy a subscription.
 */
public final class Navigator2 {
    public final StoreType platform;
    public final String thankDevelopersProductId;
    public final String adRemovalProductId;
    public final Set<String> subscriptionProductIds;
    public final boolean requiresOfferToken;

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
    }
}
