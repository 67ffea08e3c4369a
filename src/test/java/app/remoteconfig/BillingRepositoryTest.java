/*
 * Drives BillingRepository through an IAPManager built on the test application, reading the
 * outcome from stateFlow after each call. A store query reports success with no purchases, and a
 * purchase launch puts an error message in the state instead of buying. handlePurchases can be fed
 * purchase data directly to show how the premium and subscription flags are set and later cleared.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.belrarix.iap.IAPManager;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.ProductInfoData;
import com.belrarix.iap.ProductPurchaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The billing repository on the store stand-in: unpaid, purchases fail, a query is the whole state. */
@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryTest {

    /**
     * Each test gets a new repository wired to the given store; the EventChannel's two suppliers
     * answer null.
     */
    private static BillingRepository repository(IAPManager store) {
        Application app = RuntimeEnvironment.getApplication();
        Navigator2 config = new Navigator2(StoreType.GMS, "premium_subscription", "premium_yearly_subscription",
                "premium_monthly_subscription", "annual_premium_subscription", "special_annual_premium_subscription",
                "thank_developer_purchase", "ad_removal_purchase");
        return new BillingRepository(app, store, config, new EventChannel(config, () -> null, () -> null, new AppStateStore(app)));
    }

    @Test
    public void storeAnswersUnpaidAndPurchaseFlowReportsErrors() {
        IAPManager store = new IAPManager(RuntimeEnvironment.getApplication());
        BillingRepository repository = repository(store);
        // Only the store is called here; the assertions below check that its answer reached the
        // repository's state.
        store.queryAllPurchases(RuntimeEnvironment.getApplication());
        BillingState state = repository.stateFlow.getValue();
        assertTrue(state.purchaseStatus instanceof PurchasesSuccess);
        assertFalse(state.isPremium);

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ProductInfoData product = new ProductInfoData("premium_subscription", 2, "Premium", "", null, 0);
        // An empty offer token gives an error naming the product by the "Premium" passed to its
        // constructor.
        repository.launchPurchaseFlow(activity, product, "");
        assertEquals("Offer token not found for Premium", repository.stateFlow.getValue().error);

        // With a token the store is asked and refuses with response code 3, which the repository
        // formats into the error together with its text.
        repository.launchPurchaseFlow(activity, product, "offer-token");
        assertEquals("Purchase Error: Billing is not available (Code: 3)", repository.stateFlow.getValue().error);
        assertFalse(repository.stateFlow.getValue().isPremium);
    }

    @Test
    public void purchasedSubscriptionIsPremiumUntilAQueryNoLongerFindsIt() {
        IAPManager store = new IAPManager(RuntimeEnvironment.getApplication());
        BillingRepository repository = repository(store);
        // Feeding a purchase straight in, without a store query, is enough to set both the premium
        // and the subscription flag for a subscription id.
        repository.handlePurchases(Collections.singletonList(
                new ProductPurchaseData("premium_subscription", "order-1", "token-1")), false);
        assertTrue(repository.stateFlow.getValue().isPremium);
        assertTrue(repository.stateFlow.getValue().isSubscription);

        // A later query that finds no purchases clears both flags, so the state follows the latest
        // query rather than piling up purchases.
        store.queryAllPurchases(RuntimeEnvironment.getApplication());
        assertFalse(repository.stateFlow.getValue().isSubscription);
        assertFalse(repository.stateFlow.getValue().isPremium);
    }

    @Test
    public void storeListsTheAskedSubscriptionWithItsPlansAndPricesButSellsNothing() {
        IAPManager store = new IAPManager(RuntimeEnvironment.getApplication());
        BillingRepository repository = repository(store);
        // The repository is handed over inside a TypedHolder, and the listing lands in
        // subscriptionProductStatus as ProductsLoaded.
        store.queryProducts(RuntimeEnvironment.getApplication(), repository.productConfig.subscriptionIds, 2, new TypedHolder(6, repository));

        ProductInfoData product = (ProductInfoData) ((ProductsLoaded) repository.stateFlow.getValue().subscriptionProductStatus).products.get(0);
        assertEquals("premium_subscription", product.getProductId());
        // Index 1 of the offer list is the yearly plan; the test depends on that order.
        OfferDetails yearly = product.getOfferDetailsList().get(1);
        assertEquals("yearly", yearly.getBasePlanId());
        assertEquals("$19.99", yearly.getPricingPhases().get(0).getFormattedPrice());

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Even with a real offer token from the listing, the purchase is refused the same way as
        // in the first test.
        repository.launchPurchaseFlow(activity, product, yearly.getOfferIdToken());
        assertEquals("Purchase Error: Billing is not available (Code: 3)", repository.stateFlow.getValue().error);
        assertFalse(repository.stateFlow.getValue().isPremium);
    }
}
