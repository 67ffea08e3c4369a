/*
 * Click action for a back-press alert dialog, chosen by actionId: 0 calls showShareDialog for an
 * app share, 1 calls openFeedback, and any other value calls openStoreMoreApps. Every branch runs
 * its action, builds an analytics bundle, logs it under that branch's event name, dismisses the
 * dialog and returns Unit. The dialog and context are fixed when the action is constructed.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressAlertAction implements Function0 {
    public final int actionId;
    public final BackPressAlertDialog dialog;
    public final Context context;

    @Override // Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                BackPressAlertDialog alertDialog = this.dialog;
                Context context = this.context;
                // The share data carries no place details here: both coordinates are zero and the
                // object fields are null.
                ShareHelperKt.showShareDialog(context, ShareType.APP_SHARE, new ShareData(null, 0.0, 0.0, null, null, null, 511));
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)", "SU BackPress Alert", null);
                // getClass throws NullPointerException if no bundle was built, so a null bundle
                // never reaches logEvent.
                analyticsBundle.getClass();
                AnalyticsHelper.getInstance().logEvent("share", analyticsBundle);
                // The dialog is dismissed only after the action has started and the event has been
                // logged; if either step throws, the dialog stays open.
                alertDialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                BackPressAlertDialog alertDialog2 = this.dialog;
                Context context2 = this.context;
                AlertDialogManager.openFeedback(context2);
                Bundle analyticsBundle2 = AnalyticsConstants.getAnalyticsBundle("Feedback", "Feedback BackPress Alert", "Feedback Opened");
                analyticsBundle2.getClass();
                AnalyticsHelper.getInstance().logEvent("user_activity", analyticsBundle2);
                alertDialog2.dismiss();
                return Unit.INSTANCE;
            // This branch covers every id other than 0 and 1, not just 2.
            default:
                BackPressAlertDialog alertDialog3 = this.dialog;
                Context context3 = this.context;
                AlertDialogManager.openStoreMoreApps(context3);
                Bundle analyticsBundle3 = AnalyticsConstants.getAnalyticsBundle("More Apps(MA)", "MA BackPress Alert", null);
                analyticsBundle3.getClass();
                AnalyticsHelper.getInstance().logEvent("user_activity", analyticsBundle3);
                alertDialog3.dismiss();
                return Unit.INSTANCE;
        }
    }

    public BackPressAlertAction(Context context, BackPressAlertDialog dialog, int i) {
        this.actionId = i;
        this.context = context;
        this.dialog = dialog;
    }
}
