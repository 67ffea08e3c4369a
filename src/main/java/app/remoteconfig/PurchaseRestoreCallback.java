/*
 * Handles the purchase list returned by a restore query for one of two view models, chosen by
 * variant: 0 casts to OnboardIapViewModel, and any other value casts to PurchaseViewModel. Each
 * branch does nothing while the view model's busy flag is true. Otherwise it scans the list for
 * the first product id that matches a premium SKU from IAPHelper, logs an analytics success event
 * and writes a success string into a MutableState of the view model. If no entry matches, it logs
 * a failure event and shows a short toast; a null or empty list only shows a toast.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.iap.OnQueryPurchaseCallback;
import com.belrarix.iap.ProductPurchaseData;

import java.util.List;

public final class PurchaseRestoreCallback implements OnQueryPurchaseCallback {
    public final int variant;
    public final ViewModel viewModel;

    /**
     * The ViewModel must be an OnboardIapViewModel when variant is 0 and a PurchaseViewModel
     * otherwise, or the cast in onPurchasedProductList throws ClassCastException.
     */
    public PurchaseRestoreCallback(ViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void onPurchasedProductList(List list) {
        switch (this.variant) {
            case 0: {
                OnboardIapViewModel onboardIapViewModel = (OnboardIapViewModel) this.viewModel;
                MutableState busyState = onboardIapViewModel.dismissed;
                Context application = onboardIapViewModel.application;
                // While dismissed holds true, the result is dropped silently: no toast, no
                // analytics and no message.
                if (!(Boolean) ((MutableState) busyState).getValue()) {
                    if (list != null && !list.isEmpty()) {
                        for (ProductPurchaseData data : (List<ProductPurchaseData>) list) {
                            // A purchase is skipped only if its id differs from all five
                            // subscription SKUs; IAPHelper.getInstance is called again for each
                            // comparison.
                            if (!ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_PREMIUM_SUBSCRIPTION)
                                    && !ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_PREMIUM_YEARLY_SUBSCRIPTION)
                                    && !ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_PREMIUM_MONTHLY_SUBSCRIPTION)
                                    && !ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_ANNUAL_PREMIUM_SUBSCRIPTION)
                                    && !ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_SPECIAL_ANNUAL_PREMIUM_SUBSCRIPTION)) {
                                continue;
                            }
                            Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("IAP Onboard(IAPO)",
                                    "IAPO restore", "IAPO restore success");
                            OnboardIapViewModel.logAnalytics(analyticsBundle);
                            // The success text is stored in the monthlyOffer state rather than
                            // shown as a toast.
                            MutableState restoreMessage = onboardIapViewModel.monthlyOffer;
                            String message = application.getResources().getString(R.string.restore_subscription_success);
                            ((MutableState) restoreMessage).setValue(message);
                            // Returning on the first match means that several matching purchases
                            // still log only one success event.
                            return;
                        }
                        // Reached only when the list had entries but none matched a listed SKU.
                        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("IAP Onboard(IAPO)",
                                "IAPO restore", "IAPO restore failed");
                        OnboardIapViewModel.logAnalytics(analyticsBundle);
                        Toast.makeText(application, application.getResources().getString(R.string.no_active_subscription), 0).show();
                        return;
                    }
                    // A null or empty list shows the toast without logging a failure event.
                    Toast.makeText(application, application.getResources().getString(R.string.no_active_subscription), 0).show();
                }
                return;
            }
            default: {
                PurchaseViewModel promotionIapViewModel = (PurchaseViewModel) this.viewModel;
                // purchaseInProgressState gates this branch the way dismissed gates the onboarding
                // one: while it is true, the result is dropped.
                MutableState busyState = promotionIapViewModel.purchaseInProgressState;
                Context application = promotionIapViewModel.application;
                if (!(Boolean) ((MutableState) busyState).getValue()) {
                    if (list != null && !list.isEmpty()) {
                        for (ProductPurchaseData data : (List<ProductPurchaseData>) list) {
                            // This branch also accepts SKU_IAB_AD_REMOVAL, so a list holding only
                            // that product restores successfully here, while variant 0 reports the
                            // same list as a failure.
                            if (!ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_PREMIUM_SUBSCRIPTION)
                                    && !ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_PREMIUM_YEARLY_SUBSCRIPTION)
                                    && !ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_PREMIUM_MONTHLY_SUBSCRIPTION)
                                    && !ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_ANNUAL_PREMIUM_SUBSCRIPTION)
                                    && !ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_SPECIAL_ANNUAL_PREMIUM_SUBSCRIPTION)
                                    && !ObjectEquality.areEqual(data.getProductId(),
                                    IAPHelper.getInstance(application).SKU_IAB_AD_REMOVAL)) {
                                continue;
                            }
                            Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("IAP Promotion (IAPP)",
                                    "IAPP Ads Removal (AR)", "IAPP_AR restore success");
                            PurchaseViewModel.logAnalyticsEvent(analyticsBundle);
                            // Success is reported through monthlyOfferState, as in the onboarding
                            // branch.
                            MutableState restoreMessage = promotionIapViewModel.monthlyOfferState;
                            String message = application.getResources().getString(R.string.restore_purchase_success);
                            ((MutableState) restoreMessage).setValue(message);
                            return;
                        }
                        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("IAP Promotion (IAPP)",
                                "IAPP Ads Removal (AR)", "IAPP_AR restore failed");
                        PurchaseViewModel.logAnalyticsEvent(analyticsBundle);
                        // The no-match case uses the no_active_purchases string; a duration of 0
                        // is Toast.LENGTH_SHORT.
                        Toast.makeText(application, application.getResources().getString(R.string.no_active_purchases), 0).show();
                        return;
                    }
                    Toast.makeText(application, application.getResources().getString(R.string.no_active_subscription), 0).show();
                }
                return;
            }
        }
    }
}
