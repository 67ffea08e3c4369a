/*
 * Builds one-offer store products and checks the rows that OfferMapper.buildOffers derives from
 * their pricing phases: trial, introductory and renewal texts, a per-month price and the saving
 * against a known monthly price.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;
import com.belrarix.iap.ProductInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The store's offers as the purchase screens show them. */
@RunWith(RobolectricTestRunner.class)
public class OfferMapperTest {

    /**
     * priceType goes to the product and monthlyMicros, the reference monthly price in micros, goes
     * to OfferSuccess; a null reference leaves nothing to compare against.
     */
    private static OffersResult map(int priceType, Long monthlyMicros, OfferDetails... offers) {
        ProductInfoData product = new ProductInfoData("premium_subscription", priceType, "Premium", "", Arrays.asList(offers), 0);
        return new OfferMapper(new AppStateStore(RuntimeEnvironment.getApplication()))
                .buildOffers(new OfferSuccess(product, new ArrayList<>(Arrays.asList(offers)), monthlyMicros), new OfferRequest("premium_subscription"));
    }

    @Test
    public void yearlyOfferWithFreeWeekShowsTrialRenewalMonthlyPriceAndSavings() {
        OfferDetails yearly = new OfferDetails("token-1", "yearly", "trial", Arrays.asList(
                new PricingPhases(0L, "USD", "Free", "P1W", 2, 1),
                new PricingPhases(59_990_000L, "USD", "$59.99", "P1Y", 1, 0)), Collections.emptyList());

        OfferItem row = map(2, 9_990_000L, yearly).offers.get(0);

        assertEquals("yearly", row.basePlanId);
        assertEquals("token-1", row.offerToken);
        assertEquals("7 days free trial", row.freeTrialText);
        assertEquals("Renews at $59.99/year", row.priceText);
        // The yearly renewal spread over months: 59.99 / 12 = 4.999..., shown rounded as $5.00.
        assertEquals("$5.00/month", row.monthlyPrice);
        // Against the 9.99 monthly reference a year costs 119.88, and 59.99 is about 50.04% of
        // that, so the saving of about 49.96% rounds to 50%.
        assertEquals("Save 50%", row.savings);
    }

    @Test
    public void introductoryPriceAndLifetimePurchaseWithoutKnownPriceHaveNoSavings() {
        OfferDetails intro = new OfferDetails("token-2", "monthly", null, Arrays.asList(
                new PricingPhases(990_000L, "USD", "$0.99", "P1M", 2, 3),
                new PricingPhases(9_990_000L, "USD", "$9.99", "P1M", 1, 0)), Collections.emptyList());
        // No monthly reference is given here, so savings must stay null.
        OfferItem introRow = map(2, null, intro).offers.get(0);
        assertNull(introRow.freeTrialText);
        assertEquals("$0.99 per month for the first 3 periods", introRow.introductoryText);
        assertEquals("Renews at $9.99/month", introRow.priceText);
        assertNull(introRow.savings);

        OfferDetails lifetime = new OfferDetails(null, null, null,
                Collections.singletonList(new PricingPhases(29_990_000L, "USD", "$29.99", null, 3, 0)), Collections.emptyList());
        // A lifetime price has no period and no base plan: the plan id becomes an empty string and
        // no monthly price is shown, even with a monthly reference supplied.
        OfferItem lifetimeRow = map(1, 9_990_000L, lifetime).offers.get(0);
        assertEquals("$29.99/lifetime", lifetimeRow.priceText);
        assertEquals("", lifetimeRow.basePlanId);
        assertNull(lifetimeRow.monthlyPrice);
    }
}
