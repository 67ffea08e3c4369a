/*
 * Runs one of four onboarding dismiss paths, chosen by kind. Each path records analytics or
 * preferences through the context and then invokes onComplete, so the callback always runs after
 * those writes.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import kotlin.Unit;

public final class OnboardDismissAction implements Supplier {
    public final int kind;
    public final Context context;
    public final Supplier onComplete;

    public OnboardDismissAction(Context context, Supplier supplier, int i) {
        this.kind = i;
        this.context = context;
        this.onComplete = supplier;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Supplier supplier = this.onComplete;
        Context context = this.context;
        switch (this.kind) {
            // Kind 0 logs a premium miss-out analytics event with "no thanks" before completing.
            case 0:
                IAPHelper.getInstance(context).sendAnalytics("PremiumMissOut", "no thanks", "store");
                supplier.invoke();
                return unit;
            // Kind 1 logs the premium close click, hides the onboarding purchase screen and turns
            // on the limited-time intro offer.
            case 1:
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("IAP Onboard(IAPO)", "IAPO premium", "IAPO premium close click");
                analyticsBundle.getClass();
                AnalyticsHelper.getInstance().logEvent("iap_actions", analyticsBundle);
                Preferences.setOnboardIapScreenDisplayStatus(context, false);
                Preferences.saveShowLimitedTimeIntroOffer(context, true);
                supplier.invoke();
                return unit;
            // Kind 2 only hides the onboarding purchase screen.
            case 2:
                Preferences.setOnboardIapScreenDisplayStatus(context, false);
                supplier.invoke();
                return unit;
            // Every other kind records that the permissions step was skipped.
            default:
                Preferences.saveOnboardPermissionsSkipped(context, true);
                supplier.invoke();
                return unit;
        }
    }
}
