package app.remoteconfig;

import com.belrarix.iap.IAPManager;
import com.belrarix.iap.OnProductsInfoCallback;
import com.belrarix.iap.ProductInfoData;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One attempt of IAPHelper's product retry: queries the subscription products again, stores them in
 * the shared product map and tells the products listeners. While no subscription product is there,
 * the next attempt is posted after the next of IAPHelper's retry delays, until they run out.
 */
public final class ProductRetryRunnable implements Runnable {
    public final IAPHelper helper;
    public final int retryIndex;

    public ProductRetryRunnable(IAPHelper helper, int retryIndex) {
        this.helper = helper;
        this.retryIndex = retryIndex;
    }

    @Override
    public final void run() {
        IAPHelper helper = this.helper;
        if (helper.queryPending || helper.hasSubscriptionProducts()) {
            return;
        }
        List<String> skus = new ArrayList<>();
        for (String sku : new String[]{helper.SKU_PREMIUM_SUBSCRIPTION, helper.SKU_PREMIUM_YEARLY_SUBSCRIPTION,
                helper.SKU_PREMIUM_MONTHLY_SUBSCRIPTION, helper.SKU_ANNUAL_PREMIUM_SUBSCRIPTION,
                helper.SKU_SPECIAL_ANNUAL_PREMIUM_SUBSCRIPTION}) {
            if (sku != null && !skus.contains(sku)) {
                skus.add(sku);
            }
        }
        helper.queryPending = true;
        // Type 2: subscriptions, as in IAPHelper.launchSubscriptionPurchaseFlow.
        IAPManager.getInstance(helper.appContext).queryProducts(helper.appContext, skus, 2, new OnProductsInfoCallback() {
            @Override
            public void onSuccess(List<ProductInfoData> productInfoDataList) {
                helper.queryPending = false;
                if (productInfoDataList != null) {
                    for (ProductInfoData data : productInfoDataList) {
                        if (data != null && data.getProductId() != null) {
                            IAPHelper.mProductDetailMap.put(data.getProductId(), data);
                        }
                    }
                }
                for (Runnable listener : helper.productsListeners) {
                    listener.run();
                }
                retryLater();
            }

            @Override
            public void onFailed(String errorMessage) {
                helper.queryPending = false;
                retryLater();
            }
        });
    }

    void retryLater() {
        IAPHelper helper = this.helper;
        if (helper.hasSubscriptionProducts() || retryIndex >= IAPHelper.retryDelays.length) {
            return;
        }
        helper.retryIndex = retryIndex + 1;
        helper.handler.postDelayed(new ProductRetryRunnable(helper, retryIndex + 1), IAPHelper.retryDelays[retryIndex]);
    }
}
