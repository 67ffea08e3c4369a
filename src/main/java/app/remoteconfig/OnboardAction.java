/*
 * Callback for the onboarding screens that stores the user's choice in Preferences and then runs
 * onComplete. kind picks the branch. Kind 0 logs an analytics event, hides the IAP onboarding
 * screen and turns on the limited-time intro offer. Kind 1 only hides that screen. Any other value
 * records that the permissions step was skipped.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardAction implements Function0 {
    public final Context context;
    public final int kind;
    public final Function0 onComplete;

    public OnboardAction(Context context, Function0 onComplete, int i) {
        this.kind = i;
        this.context = context;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The three labels in the bundle tag the close click on the premium onboarding
                // screen within the iap_actions event.
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("IAP Onboard(IAPO)", "IAPO premium", "IAPO premium close click");
                AnalyticsHelper.getInstance().logEvent("iap_actions", analyticsBundle);
                Preferences.setOnboardIapScreenDisplayStatus(this.context, false);
                Preferences.saveShowLimitedTimeIntroOffer(this.context, true);
                // In every branch onComplete runs last, after the preference calls have returned;
                // each branch then returns Unit.
                this.onComplete.invoke();
                return Unit.INSTANCE;
            case 1:
                Preferences.setOnboardIapScreenDisplayStatus(this.context, false);
                this.onComplete.invoke();
                return Unit.INSTANCE;
            default:
                Preferences.saveOnboardPermissionsSkipped(this.context, true);
                this.onComplete.invoke();
                return Unit.INSTANCE;
        }
    }
}
