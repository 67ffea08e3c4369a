/*
 * Handles the buy buttons for the thank-developer pack and the premium subscription by starting
 * purchase flows on an IAPHelper from the held Activity. The thank-developer path first checks a
 * stored purchased flag. If that flag is set, it only shows a toast; otherwise it logs analytics
 * and then launches the flow.
 */
package app.remoteconfig;

import android.app.Activity;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.util.concurrent.atomic.AtomicReference;

public final class ThankDevelopersAction implements Marker9 {
    public final IAPHelper iapHelper;
    public final AtomicReference purchaseDetail;
    public final UiState uiState;
    public final AtomicReference purchaseStarted;
    public final AtomicReference purchaseError;
    public final Activity activity;

    public ThankDevelopersAction(IAPHelper iapHelper, AtomicReference purchaseDetail, UiState uiState, AtomicReference purchaseStarted, AtomicReference purchaseError, Activity activity) {
        this.purchaseDetail = purchaseDetail;
        this.uiState = uiState;
        this.purchaseStarted = purchaseStarted;
        this.purchaseError = purchaseError;
        this.activity = activity;
        this.iapHelper = iapHelper;
    }

    public final void launchPurchase() {
        // A saved purchase blocks a second buy: the user gets a short toast (duration 0) and no
        // flow starts.
        if (Preferences.getThankDevelopersPurchased(this.activity)) {
            Activity activity = this.activity;
            Toast.makeText(activity, activity.getResources().getString(R.string.text_IAP_already_purchased_alert), 0).show();
        } else {
            // Both analytics events are sent before the flow starts, so the click is recorded even
            // if the purchase is abandoned.
            this.iapHelper.sendAnalytics("IAP Actions", "Thank developers", "Buy button clicked");
            IAPHelper.logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Store(IAPS)", "IAPS Thank developer",
                    "IAPS Thank developer launch"));
            this.iapHelper.launchIAPPurchaseFlow(this.activity, this.iapHelper.SKU_IAB_THANK_DEVELOPER, null);
        }
    }

    /**
     * The thank-developer pack's buy button (SubscriptionContent): the purchase above.
     */
    @Override
    public final void onBuyThankDeveloper() {
        launchPurchase();
    }

    /**
     * The premium section's buy button (SubscriptionContent): the premium subscription's purchase
     * flow.
     */
    @Override
    public final void onBuyPremium() {
        // Unlike the thank-developer path, no purchased-flag check and no analytics come before
        // this launch.
        this.iapHelper.launchSubscriptionPurchaseFlow(this.activity, this.iapHelper.SKU_PREMIUM_SUBSCRIPTION, null);
    }
}
