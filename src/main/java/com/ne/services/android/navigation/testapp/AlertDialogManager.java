package com.ne.services.android.navigation.testapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.util.Calendar;

/**
 * The app's plain alert dialogs: location settings and permission prompts, simple messages, and
 * the review flow (do you like the app? then rate it, else send feedback), plus the store, more
 * apps and feedback screens that those dialogs open.
 */
public class AlertDialogManager {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final String FEEDBACK_ACTIVITY = "com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity";
    private static final String MORE_APPS_ACTIVITY = "com.ne.services.android.navigation.testapp.activity.MoreAppActivity";

    private static AlertDialogManager instance;

    public static synchronized AlertDialogManager getInstance() {
        if (instance == null) {
            instance = new AlertDialogManager();
        }
        return instance;
    }

    /** Asks to turn location on; Settings opens the system's location settings. */
    public void locationSettingAlert(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.text_Alert_message_location_setting)
                .setPositiveButton(R.string.text_AlertOption_Settings,
                        (dialog, which) -> start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.text_AlertOption_Cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Explains that location permission is needed; Settings opens the app's details page. */
    public void locationPermissionAlert(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.text_permission_needed)
                .setPositiveButton(R.string.text_AlertOption_Settings, (dialog, which) -> start(activity,
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(R.string.text_AlertOption_Cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static AlertDialog simpleAlertDialog(Context context, String message, boolean cancelable) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.text_AlertOption_Ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void maxWayPointDialog(Context context) {
        simpleAlertDialog(context, context.getString(R.string.settext_cannotmore8_waypoints), true);
    }

    public static void calibrationRequiredDialog(Context context) {
        simpleAlertDialog(context, context.getString(R.string.calibration_required), true);
    }

    /**
     * Starts the review flow for a feature at most once every {@code days} days, while the app
     * has not been reviewed and the feature has not led to a review yet.
     */
    public static void reviewDialogLastOpenedCheck(Context context, int days, String feature) {
        if (Preferences.getAppReviewStatus(context) || Preferences.getReviewCompletedFeatures(context, feature)) {
            return;
        }
        long now = Calendar.getInstance().getTimeInMillis();
        if (now - Preferences.getAppReviewScreenShownDate(context) > days * DAY_MILLIS) {
            Preferences.saveAppReviewScreenShownDate(context, now);
            dialogLikeThisApp(context, feature);
        }
    }

    public static void dialogLikeThisApp(final Context context, final String feature) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.text_AlertMessage_LikeThisApp)
                .setPositiveButton(R.string.text_AlertOption_rateYes, (dialog, which) -> {
                    dialogRateThisApp(context, feature);
                    logAnalyticsEvent(AnalyticsConstants.getAnalyticsBundle("Review", "Love Dialog(RLD)", "RLD Yes"));
                })
                .setNegativeButton(R.string.text_AlertOption_notReally, (dialog, which) -> dialogFeedback(context))
                .show();
    }

    /** Rate: opens the store's page and marks the feature (all but "default") as reviewed. */
    public static void dialogRateThisApp(final Context context, final String feature) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.text_AlertMessage_RateThisApp)
                .setPositiveButton(R.string.text_AlertOption_okSure, (dialog, which) -> {
                    openReview(context);
                    if (!feature.equals("default")) {
                        Preferences.setReviewCompletedFeatures(context, feature, true);
                    }
                    resetPreference(context);
                    logAnalyticsEvent(AnalyticsConstants.getAnalyticsBundle("Review", "Rate Dialog(RRD)", "RRD Yes"));
                })
                .setNegativeButton(R.string.text_AlertOption_noThanks, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static void dialogFeedback(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.text_AlertMessage_FeedBack)
                .setPositiveButton(R.string.text_AlertOption_okSure, (dialog, which) -> {
                    openFeedback(context);
                    resetPreference(context);
                })
                .setNegativeButton(R.string.text_AlertOption_noThanks,
                        (dialog, which) -> logAnalyticsEvent(AnalyticsConstants.getAnalyticsBundle("Review", "Feedback Dialog(RFD)", "RFD No")))
                .show();
    }

    /** A review or feedback has been given: no more periodic review prompts. */
    public static void resetPreference(Context context) {
        Preferences.saveAppReviewStatus(context, true);
    }

    public static void logAnalyticsEvent(Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent("user_activity", bundle);
    }

    public static void openReview(Context context) {
        openStore(context);
    }

    /** The app's page in the store app, or on the store's web site when no store app is there. */
    public static void openStore(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openStoreMoreApps(Context context) {
        start(context, new Intent().setClassName(context, MORE_APPS_ACTIVITY));
    }

    public static void openFeedback(Context context) {
        start(context, new Intent().setClassName(context, FEEDBACK_ACTIVITY));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.text_ErrorTryLater, Toast.LENGTH_LONG).show();
        }
    }
}
