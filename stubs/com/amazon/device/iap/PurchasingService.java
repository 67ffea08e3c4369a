package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserDataResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/*
 * Stand-in for Amazon's in-app purchasing SDK, which the registry does not serve. Billing answers unpaid:
 * nothing is ever bought and no request succeeds.
 */
public final class PurchasingService {
    public static final boolean IS_SANDBOX_MODE = true;
    private static PurchasingListener listener;

    public static void registerListener(Context context, PurchasingListener purchasingListener) {
        listener = purchasingListener;
    }

    /** No store app answers: each request is reported as not supported, on the main looper. */
    public static RequestId getUserData() {
        RequestId id = new RequestId();
        post(() -> listener.onUserDataResponse(new UserDataResponse(id, UserDataResponse.RequestStatus.NOT_SUPPORTED, null)));
        return id;
    }

    public static RequestId getProductData(Set<String> skus) {
        RequestId id = new RequestId();
        post(() -> listener.onProductDataResponse(new ProductDataResponse(id, ProductDataResponse.RequestStatus.NOT_SUPPORTED, new HashMap<>(), skus)));
        return id;
    }

    public static RequestId getPurchaseUpdates(boolean reset) {
        RequestId id = new RequestId();
        post(() -> listener.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(id, PurchaseUpdatesResponse.RequestStatus.NOT_SUPPORTED, null, new ArrayList<>(), false)));
        return id;
    }

    public static RequestId purchase(String sku) {
        RequestId id = new RequestId();
        post(() -> listener.onPurchaseResponse(new PurchaseResponse(id, PurchaseResponse.RequestStatus.NOT_SUPPORTED, null, null)));
        return id;
    }

    /**
     * The body is empty here, unlike the Amazon SDK, which reports the fulfillment result for the
     * receipt back to the Amazon Appstore.
     */
    public static void notifyFulfillment(String receiptId, FulfillmentResult result) {
    }

    private static void post(Runnable answer) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }
}
