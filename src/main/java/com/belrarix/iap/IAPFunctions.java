/*
 * Purchase operations a billing backend provides: a setup check, product lookup, purchase queries
 * and launching a buy, with results delivered to passed or registered callbacks. Product type
 * arguments take the IAPConstants product-type values.
 */
package com.belrarix.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface IAPFunctions {
    void setPublicKey(String key);
    void checkIAPReady(Activity activity, IAPSetupCallback iapSetupCallback);
    void processActivityResult(Context context, int requestCode, int resultCode, Intent data);
    void addOnQueryPurchaseCallback(OnQueryPurchaseCallback callback);
    void removeOnQueryPurchaseCallback(OnQueryPurchaseCallback callback);
    void addOnPurchaseFinishedCallback(OnPurchaseFinishedCallback callback);
    void removeOnPurchaseFinishedCallback(OnPurchaseFinishedCallback callback);
    void queryProducts(Context context, List<String> productIds, int productTypeConstant, OnProductsInfoCallback callback);
    void queryPurchases(Context context, int productType);
    void queryAllPurchases(Context context);
    /**
     * GmsIAP uses the third argument as the subscription offer token, and productId must already
     * have been fetched through queryProducts.
     */
    void buyIAP(Activity activity, String productId, String basePlanId, int productTypeConstant);
}
