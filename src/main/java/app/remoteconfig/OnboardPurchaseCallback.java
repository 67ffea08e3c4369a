/*
 * Receives the outcome of an onboarding subscription purchase and turns it into Compose state on
 * the owning OnboardIapViewModel. Each callback first reads the view model's dismissed state and
 * returns at once when it is true. Errors and successes log an analytics bundle that names the
 * currently selected plan. Success posts a message to monthlyOffer, while some cancellations set
 * loading instead. Every path that gets past the dismissed check ends by clearing selectedPlan to
 * null.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.OnPurchaseFinishedCallback;
import com.belrarix.iap.ProductPurchaseData;

import java.util.List;

public final class OnboardPurchaseCallback implements OnPurchaseFinishedCallback {
    /**
     * The view model whose state all three callbacks read and write.
     */
    public final OnboardIapViewModel this$0;

    public OnboardPurchaseCallback(OnboardIapViewModel onboardIapViewModel) {
        this.this$0 = onboardIapViewModel;
    }

    @Override
    public final void onPurchaseError(int responseCode, String message) {
        // A null message throws NullPointerException before any state is read.
        message.getClass();
        OnboardIapViewModel onboardIapViewModel = this.this$0;
        MutableState mutableStateFlow = onboardIapViewModel.selectedPlan;
        // After dismissal the error leaves no trace: no analytics, no toast, and the selected plan
        // stays as it was.
        if ((Boolean) ((MutableState) onboardIapViewModel.dismissed).getValue()) {
            return;
        }
        String str = (String) ((MutableState) mutableStateFlow).getValue();
        // A null plan is written as an empty string. For example, no plan with code 6 logs "IAPO
        // premium purchase failed , responseCode: 6, message: …".
        OnboardIapViewModel.logAnalytics(AnalyticsConstants.getAnalyticsBundle("IAP Onboard(IAPO)", "IAPO premium", "IAPO premium purchase failed " + (str == null ? "" : str) + ", responseCode: " + responseCode + ", message: " + message));
        Log.i("OnboardPurchasePromotionModel", "IAP Subscription purchase error code: " + responseCode + ", message: " + message);
        Context context = onboardIapViewModel.application;
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, context.getResources().getString(R.string.subscription_failed), 1).show();
        ((MutableState) mutableStateFlow).setValue(null);
    }

    @Override
    public final void onPurchaseUserCancelled() {
        OnboardIapViewModel onboardIapViewModel = this.this$0;
        MutableState mutableStateFlow = onboardIapViewModel.selectedPlan;
        if ((Boolean) ((MutableState) onboardIapViewModel.dismissed).getValue()) {
            return;
        }
        // Cancellation sets loading to true and logs that the prepaid offer was shown only when
        // two things hold. The cancelled plan must not be "yearly-prepaid", and a prepaid offer
        // must already be loaded. Cancelling the prepaid plan itself only clears the selection.
        if (!ObjectEquality.areEqual(((MutableState) mutableStateFlow).getValue(), "yearly-prepaid") && (OfferDetails) ((MutableState) onboardIapViewModel.prepaidOfferReader).getValue() != null) {
            ((MutableState) onboardIapViewModel.loading).setValue(Boolean.TRUE);
            OnboardIapViewModel.logAnalytics(AnalyticsConstants.getAnalyticsBundle("IAP Onboard(IAPO)", "IAPO premium", "IAPO premium prepaid shown"));
        }
        ((MutableState) mutableStateFlow).setValue(null);
    }

    @Override
    public final void onPurchasedProduct(List product) {
        // A null list throws NullPointerException before the dismissed check.
        product.getClass();
        OnboardIapViewModel onboardIapViewModel = this.this$0;
        MutableState mutableStateFlow = onboardIapViewModel.selectedPlan;
        Context context = onboardIapViewModel.application;
        if ((Boolean) ((MutableState) onboardIapViewModel.dismissed).getValue()) {
            return;
        }
        if (!product.isEmpty()) {
            // Only the first purchase counts, and it must have one of the three premium SKU ids
            // from IAPHelper. That purchase logs success with the plan name, posts the success
            // string to monthlyOffer, clears the plan and returns, so later entries are not
            // examined.
            for (ProductPurchaseData productPurchaseData : (List<ProductPurchaseData>) product) {
                if (!ObjectEquality.areEqual(productPurchaseData.getProductId(), IAPHelper.getInstance(context).SKU_PREMIUM_SUBSCRIPTION) && !ObjectEquality.areEqual(productPurchaseData.getProductId(), IAPHelper.getInstance(context).SKU_PREMIUM_YEARLY_SUBSCRIPTION) && !ObjectEquality.areEqual(productPurchaseData.getProductId(), IAPHelper.getInstance(context).SKU_PREMIUM_MONTHLY_SUBSCRIPTION)) {
                    continue;
                }
                String str = (String) ((MutableState) mutableStateFlow).getValue();
                OnboardIapViewModel.logAnalytics(AnalyticsConstants.getAnalyticsBundle("IAP Onboard(IAPO)", "IAPO premium", "IAPO premium purchase success " + (str == null ? "" : str)));
                ((MutableState) onboardIapViewModel.monthlyOffer).setValue(context.getResources().getString(R.string.subscription_success));
                ((MutableState) mutableStateFlow).setValue(null);
                return;
            }
            // This line is reached only when a non-empty list holds no premium SKU. That case is
            // reported exactly like an empty list, with a short toast (duration 0).
            OnboardIapViewModel.logAnalytics(AnalyticsConstants.getAnalyticsBundle("IAP Onboard(IAPO)", "IAPO premium", "IAPO premium purchase pending/failed"));
            Toast.makeText(context, context.getResources().getString(R.string.subscription_pending_failed), 0).show();
        } else {
            OnboardIapViewModel.logAnalytics(AnalyticsConstants.getAnalyticsBundle("IAP Onboard(IAPO)", "IAPO premium", "IAPO premium purchase pending/failed"));
            Toast.makeText(context, context.getResources().getString(R.string.subscription_pending_failed), 0).show();
        }
        ((MutableState) mutableStateFlow).setValue(null);
    }
}
