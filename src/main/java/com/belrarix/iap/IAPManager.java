/*
 * Process-wide entry point that forwards every purchase call unchanged to an IAPFunctions backend
 * chosen by IAPProvider. getInstance creates the shared manager lazily and returns that same
 * object afterwards. The backend is built once in the constructor, so callbacks registered by one
 * caller are seen by every user of the instance.
 */
package com.belrarix.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class IAPManager {

    /**
     * Public and settable, so outside code can replace or clear the shared manager; getInstance
     * builds a new one whenever it finds null.
     */
    public static IAPManager instance;
    public IAPFunctions iapFunctions;

    public IAPManager(Context context){
        if(iapFunctions == null) {
            iapFunctions = IAPProvider.getIAP(context);
        }
    }

    /**
     * The context is used only when the instance is created and is ignored on later calls, so the
     * first caller's context is the one handed to the backend.
     */
    public static IAPManager getInstance(Context context) {
        if (instance == null) {
            instance = new IAPManager(context);
        }
        return instance;
    }

    /**
     * None of the forwarding methods check iapFunctions; they rely on the constructor having set
     * it from IAPProvider.
     */
    public void setPublicKey(String key){
        iapFunctions.setPublicKey(key);
    }

    public void checkIAPReady(Activity activity, IAPSetupCallback iapSetupCallback){
        iapFunctions.checkIAPReady(activity, iapSetupCallback);
    }

    public void processActivityResult(Context context, int requestCode, int resultCode, Intent data){
        iapFunctions.processActivityResult(context, requestCode, resultCode, data);
    }

    public void addOnQueryPurchaseCallback(OnQueryPurchaseCallback callback){
        iapFunctions.addOnQueryPurchaseCallback(callback);
    }

    public void removeOnQueryPurchaseCallback(OnQueryPurchaseCallback callback){
        iapFunctions.removeOnQueryPurchaseCallback(callback);
    }

    public void addOnPurchaseFinishedCallback(OnPurchaseFinishedCallback callback){
        iapFunctions.addOnPurchaseFinishedCallback(callback);
    }

    public void removeOnPurchaseFinishedCallback(OnPurchaseFinishedCallback callback){
        iapFunctions.removeOnPurchaseFinishedCallback(callback);
    }

    public void queryProducts(Context context, List<String> productList, int productType, OnProductsInfoCallback queryProductsInfoCallback){
        iapFunctions.queryProducts(context, productList, productType, queryProductsInfoCallback);
    }

    public void queryPurchases(Context context, int productType){
        iapFunctions.queryPurchases(context, productType);
    }

    public void queryAllPurchases(Context context){
        iapFunctions.queryAllPurchases(context);
    }

    public void buyIAP(Activity activity, String productId, String basePlanId, int productType){
        iapFunctions.buyIAP(activity, productId, basePlanId, productType);
    }

}
