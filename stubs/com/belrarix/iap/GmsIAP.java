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
 * store answers unpaid: set-up succeeds, purchase queries find no purchases, product queries find
 * no products, and a purchase ends with the billing-unavailable error (code 3).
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
        callback.onSuccess(Collections.emptyList());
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
