package app.remoteconfig;

import android.app.Activity;
import android.content.DialogInterface;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;

/**
 * When a local promotion dialog closes, the app-open ad that it removed comes back; a promotion
 * shown in place of an ad goes back to the ads, as IAPHelper does when no promotion can show.
 */
public final class PromotionDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final boolean isAdFallback;

    public PromotionDismissListener(Activity activity, boolean isAdFallback) {
        this.activity = activity;
        this.isAdFallback = isAdFallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        VMAdsHelper.getInstance().checkAndRemoveAppOpenAd(activity, false);
        if (isAdFallback) {
            VMAdsHelper.getInstance().LoadActivities(false);
        }
    }
}
