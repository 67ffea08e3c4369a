/*
 * Runs one of three share-promotion actions when invoked, chosen by the action id passed at
 * construction, against a shared PromotionShareDialog. Each branch reads the dialog's vmAdsManager
 * dispatcher, which must already be set, or the call throws before doing anything else. Action 0
 * opens the premium dialog, action 1 shows an interstitial ad, and any other id closes the
 * promotion.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance binds one dialog and one action id, so several instances can serve as separate
 * callbacks for the same dialog.
 */
public final class ShareActions implements Function0 {
    public final int actionId;
    public final PromotionShareDialog dialog;

    public ShareActions(PromotionShareDialog promotionShareDialog, int i) {
        this.actionId = i;
        this.dialog = promotionShareDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        PromotionShareDialog dialog = this.dialog;

        // Action 0 enables the dispatcher before showing the premium dialog and records the
        // current time as the last day the purchase ad was shown. Both action 0 and action 1 log a
        // "share" analytics event.
        switch (i) {
            case 0:
                AppCompatActivity activity = (AppCompatActivity) dialog.requireActivity();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                ComposeDialogFragment premiumDialog = new ComposeDialogFragment();
                Dispatcher dispatcher = dialog.vmAdsManager;
                if (dispatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vmAdsManager");
                    dispatcher = null;
                }
                dispatcher.setEnabled(true);
                premiumDialog.show(supportFragmentManager, "premiumDialog");
                // Stores the current wall-clock time in milliseconds, so later reads of this
                // preference compare against the moment the premium dialog opened.
                Preferences.saveLastIapAdShownDay(activity, Calendar.getInstance().getTimeInMillis());
                Bundle data = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)", "SU Promotion Ad(PA)", "SU_PA Premium Opened");
                AnalyticsHelper.getInstance().logEvent("share", data);

                return unit;

            case 1:
                Bundle data2 = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)", "SU Promotion Ad(PA)", "SU_PA Interstitial Ad Opened");
                AnalyticsHelper.getInstance().logEvent("share", data2);

                Dispatcher dispatcher3 = dialog.vmAdsManager;
                if (dispatcher3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vmAdsManager");
                    dispatcher3 = null;
                }
                dispatcher3.showInterstitial(dialog.requireActivity());
                return unit;

            // Any id other than 0 or 1 lands here, including negative ids.
            default:
                Dispatcher dispatcher5 = dialog.vmAdsManager;
                if (dispatcher5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vmAdsManager");
                    dispatcher5 = null;
                }
                ScreenActionListener listener = dispatcher5.listener;
                if (listener != null) {
                    // The listener receives the pending action before it is cleared, so it learns
                    // which action was waiting when the user left.
                    listener.onExit(dispatcher5.pendingAction);
                }
                // Resetting to NONE after notifying means a second exit reports no pending action
                // instead of replaying the old one.
                dispatcher5.pendingAction = NavigationAction2.NONE;
                dialog.dismiss();
                return unit;
        }
    }
}
