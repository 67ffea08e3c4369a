/*
 * Handles the end-of-navigation callbacks: a share request forwards the trip data to
 * ShareHelperKt, and a rating either records a cancelled review prompt, opens the store review or
 * opens the feedback form. Every path uses the one stored context.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.gartelor.services.android.navigation.ui.v5.NavigationRateListener;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData;

public final class NavigationRatingHandler implements NavigationRateListener {
    /**
     * Set once by a constructor; the Activity for review or feedback is looked up from it on each
     * rating.
     */
    public final Context appContext;

    /**
     * Keeps the context exactly as passed; the boolean is not used.
     */
    public NavigationRatingHandler(Context context, boolean z) {
        this.appContext = context;
    }

    /**
     * Stores the application context rather than the passed one.
     */
    public NavigationRatingHandler(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override // com.gartelor.services.android.navigation.ui.v5.NavigationRateListener
    public void onNavigationShare(NavigationTripData navigationTripData) {
        if (navigationTripData != null) {
            ShareHelperKt.shareTripCompleted(this.appContext, navigationTripData);
        }
    }

    @Override // com.gartelor.services.android.navigation.ui.v5.NavigationRateListener
    public void onSendRating(float f) {
        Context context = this.appContext;
        // Zero, negative and NaN ratings all take this branch because the test is
        // not-greater-than-zero; for example 0.0 and -1 both end here, 3.5 opens feedback and 4.0
        // opens the review.
        if (!(f > 0.0f)) {
            AlertDialogManager.reviewDialogLastOpenedCheck(context, 2, "Cancel Navigation");
        } else if (f >= 4.0f) {
            // High ratings lead to the store review, lower ones to the feedback form.
            AnalyticsHelper.getInstance().logEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Rate Us(RU)", "RU Navigation End(NE)", "RU_NE Review"));
            AlertDialogManager.openReview(ComponentManager.findActivity(context));
        } else {
            AnalyticsHelper.getInstance().logEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Rate Us(RU)", "RU Navigation End(NE)", "RU_NE Feedback"));
            AlertDialogManager.openFeedback(ComponentManager.findActivity(context));
        }
    }
}
