package com.belrarix.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for GmsIAP, the app's Google Play billing backend: the Play Billing Library is not
 * served here and billing is not rebuilt, so the first-commit GmsIAP waits in src/pending. This
 * store answers unpaid: set-up succeeds, purchase queries find no purchases, a product query answers
 * each id asked for with made-up prices (a subscription with the base plans and offers that the app
 * asks for: monthly, yearly, yearly-prepaid, the yearly 7-day free trial and the yearly 50% intro
 * offer), and a purchase ends with the billing-unavailable error (code 3).
 */
public class GmsIAP implements IAPFunctions {
    static final int BILLING_UNAVAILABLE = 3;
    static final String UNAVAILABLE = "Billing is not available";

    private final List<OnQueryPurchaseCallback> queryPurchaseCallbacks = new ArrayList<>();
    private final List<OnPurchaseFinishedCallback> purchaseFinishedCallbacks = new ArrayList<>();

    public GmsIAP(Context context) {
    }

    @Override
    public void setPublicKey(String key) {
    }

    @Override
    public void checkIAPReady(Activity activity, IAPSetupCallback iapSetupCallback) {
        iapSetupCallback.onSuccess();
    }

    @Override
    public void processActivityResult(Context context, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void addOnQueryPurchaseCallback(OnQueryPurchaseCallback callback) {
        queryPurchaseCallbacks.add(callback);
    }

    @Override
    public void removeOnQueryPurchaseCallback(OnQueryPurchaseCallback callback) {
        queryPurchaseCallbacks.remove(callback);
    }

    @Override
    public void addOnPurchaseFinishedCallback(OnPurchaseFinishedCallback callback) {
        purchaseFinishedCallbacks.add(callback);
    }

    @Override
    public void removeOnPurchaseFinishedCallback(OnPurchaseFinishedCallback callback) {
        purchaseFinishedCallbacks.remove(callback);
    }

    @Override
    public void queryProducts(Context context, List<String> productIds, int productTypeConstant, OnProductsInfoCallback callback) {
        List<ProductInfoData> products = new ArrayList<>();
        for (String productId : productIds) {
            List<OfferDetails> offers = new ArrayList<>();
            if (productTypeConstant == IAPConstants.IN_APP_SUBSCRIPTION) {
                offers.add(plan("monthly", 2_990_000L, "P1M"));
                offers.add(plan("yearly", 19_990_000L, "P1Y"));
                offers.add(offer("yearly-7d-free-trial", new PricingPhases(0L, "USD", "Free", "P1W", IAPConstants.BILLING_FINITE_RECURRING, 1)));
                offers.add(offer("yearly-50-percent-intro-offer", new PricingPhases(9_990_000L, "USD", "$9.99", "P1Y", IAPConstants.BILLING_FINITE_RECURRING, 1)));
                offers.add(new OfferDetails("token-yearly-prepaid", "yearly-prepaid", null, Collections.singletonList(
                        new PricingPhases(19_990_000L, "USD", "$19.99", "P1Y", IAPConstants.BILLING_NON_RECURRING, 0)), Collections.emptyList()));
            } else {
                offers.add(new OfferDetails(null, null, null, Collections.singletonList(
                        new PricingPhases(4_990_000L, "USD", "$4.99", null, IAPConstants.BILLING_NON_RECURRING, 0)), null));
            }
            products.add(new ProductInfoData(productId, productTypeConstant, productId, productId, offers, 0));
        }
        callback.onSuccess(products);
    }

    /** A base plan with one recurring phase: the price in micros, in dollars, every period. */
    private static OfferDetails plan(String basePlanId, long micros, String period) {
        String formatted = String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0);
        PricingPhases phase = new PricingPhases(micros, "USD", formatted, period, IAPConstants.BILLING_INFINITE_RECURRING, 0);
        return new OfferDetails("token-" + basePlanId, basePlanId, null, Collections.singletonList(phase), Collections.emptyList());
    }

    /** An offer on the yearly base plan: its first phase, then the base plan's recurring price. */
    private static OfferDetails offer(String offerId, PricingPhases first) {
        PricingPhases base = plan("yearly", 19_990_000L, "P1Y").getPricingPhases().get(0);
        return new OfferDetails("token-" + offerId, "yearly", offerId, java.util.Arrays.asList(first, base), Collections.emptyList());
    }

    @Override
    public void queryPurchases(Context context, int productType) {
        for (OnQueryPurchaseCallback callback : new ArrayList<>(queryPurchaseCallbacks)) {
            callback.onPurchasedProductList(Collections.emptyList());
        }
    }

    @Override
    public void queryAllPurchases(Context context) {
        queryPurchases(context, IAPConstants.IN_APP_SUBSCRIPTION);
    }

    @Override
    public void buyIAP(Activity activity, String productId, String basePlanId, int productTypeConstant) {
        for (OnPurchaseFinishedCallback callback : new ArrayList<>(purchaseFinishedCallbacks)) {
            callback.onPurchaseError(BILLING_UNAVAILABLE, UNAVAILABLE);
        }
    }
}
