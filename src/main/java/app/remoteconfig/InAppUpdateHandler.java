/*
 * Reacts to an AlarmIntents result by starting an immediate in-app update and launching its
 * pending intent through an activity result launcher. switching_field picks which request code the
 * instance accepts, and the branch for code 2 first logs an app_action analytics event. In both
 * branches the result's enabled flag ensures that one result object launches the intent sender at
 * most once. Any exception is logged and reported as a debug_event with its message, and the
 * invocation still returns Unit.
 */
package app.remoteconfig;

import androidx.activity.result.ActivityResultLauncher;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.IntentSenderRequest;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.InAppUpdateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InAppUpdateHandler implements Function1 {
    /**
     * The value 0 handles requestCode 3; any other value handles requestCode 2.
     */
    public final int switching_field;
    public final ActivityResultLauncher appUpdateResultLauncher;
    public final InAppUpdateManager inAppUpdateManager;

    public InAppUpdateHandler(InAppUpdateManager inAppUpdateManager, ActivityResultLauncher activityLauncher, int i) {
        this.switching_field = i;
        this.inAppUpdateManager = inAppUpdateManager;
        this.appUpdateResultLauncher = activityLauncher;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle analyticsBundle;
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                AlarmIntents updatedIntents = (AlarmIntents) obj;
                // Results with any other request code are ignored and Unit is returned.
                if (updatedIntents.requestCode == 3) {
                    try {
                        this.inAppUpdateManager.showImmediateUpdate();
                        PendingIntent pendingIntent = updatedIntents.pendingIntent;
                        if (pendingIntent == null) {
                            pendingIntent = null;
                        }
                        // enabled is set before launching, so invoking again with the same result
                        // does not start a second flow, even if the launch throws.
                        if (pendingIntent != null && !updatedIntents.enabled) {
                            updatedIntents.enabled = true;
                            PendingIntent pendingIntent2 = updatedIntents.pendingIntent;
                            IntentSender intentSender = (pendingIntent2 != null ? pendingIntent2 : null).getIntentSender();
                            intentSender.getClass();
                            // The request carries the pending intent's sender, no fill-in intent
                            // and zero flag values.
                            this.appUpdateResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0), null);
                        }
                    } catch (Exception e) {
                        Log.e("InAppUpdateManager", "Failed to show for update", e);
                        analyticsBundle = AnalyticsConstants.getAnalyticsBundle("In-App Update(IAU)", "", "" + e.getMessage());
                        AnalyticsHelper.getInstance().logEvent("debug_event", analyticsBundle);
                    }
                }
                return unit;
            default:
                AlarmIntents result = (AlarmIntents) obj;
                if (result.requestCode == 2) {
                    // This event is logged before the update attempt, so it is recorded even when
                    // the attempt fails.
                    analyticsBundle = AnalyticsConstants.getAnalyticsBundle("In-App Update(IAU)", "", "");
                    AnalyticsHelper.getInstance().logEvent("app_action", analyticsBundle);
                    try {
                        this.inAppUpdateManager.showImmediateUpdate();
                        PendingIntent pendingIntent = result.pendingIntent;
                        if (pendingIntent == null) {
                            pendingIntent = null;
                        }
                        if (pendingIntent != null && !result.enabled) {
                            result.enabled = true;
                            PendingIntent pendingIntent2 = result.pendingIntent;
                            IntentSender intentSender = (pendingIntent2 != null ? pendingIntent2 : null).getIntentSender();
                            intentSender.getClass();
                            this.appUpdateResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0), null);
                        }
                    } catch (Exception e) {
                        Log.e("InAppUpdateManager", "Failed to show for update", e);
                        analyticsBundle = AnalyticsConstants.getAnalyticsBundle("In-App Update(IAU)", "", "" + e.getMessage());
                        AnalyticsHelper.getInstance().logEvent("debug_event", analyticsBundle);
                    }
                }
                return unit;
        }
    }
}
