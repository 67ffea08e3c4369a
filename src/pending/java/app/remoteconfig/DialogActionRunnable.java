/*
 * Runs one of four deferred actions chosen by mode: 0 opens the review flow, 1 shows the rate
 * dialog, 2 publishes an install event to "<featureKey>/activities", and any other mode sends a
 * one-time on-device report. Both report branches keep a timestamp in the
 * "com.facebook.sdk.attributionTracking" SharedPreferences, under a key built from featureKey, so
 * each report succeeds at most once. Failures add the responsible class or object to
 * ClassBlocklist, and that branch is then skipped on later runs.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookException;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.util.Arrays;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class DialogActionRunnable implements Runnable {
    public final Context context;
    public final String featureKey;
    public final int mode;

    public DialogActionRunnable(Context context, int i, String str) {
        this.mode = i;
        this.context = context;
        this.featureKey = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        String str = this.featureKey;
        Context context = this.context;
        switch (i) {
            case 0:
                AlertDialogManager.openReview(context);
                // The "default" key records no review-completed flag, so only named features are
                // marked as reviewed.
                if (!str.equals("default")) {
                    Preferences.setReviewCompletedFeatures(context, str, true);
                }
                AlertDialogManager.resetPreference(context);
                AlertDialogManager.logAnalyticsEvent(AnalyticsConstants.getAnalyticsBundle("Review", "Rate Dialog(RRD)", "RRD Yes"));
                return;
            case 1:
                AlertDialogManager.dialogRateThisApp(context, str);
                AlertDialogManager.logAnalyticsEvent(AnalyticsConstants.getAnalyticsBundle("Review", "Love Dialog(RLD)", "RLD Yes"));
                return;
            case 2:
                ContextHolder instance = ContextHolder.INSTANCE;
                if (!ClassBlocklist.blockedObjects.contains(instance)) {
                    try {
                        AppInfo appInfo = IconImage.getAppInfo(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // For example, featureKey "abc" gives the key "abcping", and a stored
                        // value of 0 means the install has never been published.
                        String pingKey = str.concat("ping");
                        long lastPing = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject jSONObject = null;
                        try {
                            // Keeps the JSONException catch clause valid for the compiler
                            if (false) {
                                throw (JSONException) null;
                            }
                            jSONObject = InstallEventBuilder.buildEvent(EventType.MOBILE_INSTALL_EVENT, appInfo, AttributionIdHelper.getDeviceId(context), ContextHolder.getSetting(context), context);
                        } catch (JSONException e) {
                            // FacebookException is a RuntimeException, so the outer catch of
                            // Exception absorbs it and the run ends quietly without blocklisting.
                            throw new FacebookException("An error occurred while publishing install.", e);
                        }
                        String graphConstant = GraphConstants.DEFAULT;
                        String installReferrer = FloatUtil.getInstallReferrer();
                        if (installReferrer != null) {
                            // install_referrer is added only when a referrer is available, so the
                            // event may lack that field.
                            jSONObject.put("install_referrer", installReferrer);
                        }
                        // With featureKey "abc" the request path is "abc/activities".
                        String format = String.format("%s/activities", Arrays.copyOf(new Object[]{str}, 1));
                        ContextHolder.companion.getClass();
                        String requestPath = GraphRequestWrapper.PATH;
                        GraphRequestWrapper request = GraphRequestFactory.newRequest(null, format, jSONObject, null);
                        // Because && short-circuits, the request runs only on the first publish.
                        // The timestamp is stored only when the response has no error, so a failed
                        // publish is attempted again on a later run.
                        if (lastPing == 0 && request.execute().error == null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putLong(pingKey, System.currentTimeMillis());
                            edit.apply();
                            FlagDefaults flagDefaults = FlagsHolder.defaults;
                            // Waits for any current holder of the lock
                            synchronized (ContextHolder.lock) {
                            }
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    } catch (Throwable th) {
                        ClassBlocklist.markBlocked(instance, th);
                        return;
                    }
                }
                return;
            default:
                Set blocked = ClassBlocklist.blockedObjects;
                if (!blocked.contains(OnDeviceTracker.class)) {
                    try {
                        SharedPreferences sharedPreferences2 = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        String onDeviceKey = str.concat("pingForOnDevice");
                        // A stored value of 0 means the on-device report has not been sent yet.
                        if (sharedPreferences2.getLong(onDeviceKey, 0L) == 0) {
                            SdkCompatibilityChecker checker = SdkCompatibilityChecker.INSTANCE;
                            // The report has its own guard: a failure there blocklists only
                            // SdkCompatibilityChecker, and execution still continues to the
                            // timestamp write.
                            if (!blocked.contains(SdkCompatibilityChecker.class)) {
                                try {
                                    SdkCompatibilityChecker.INSTANCE.report(TaskType.DEFAULT, 1, str);
                                } catch (Throwable th) {
                                    ClassBlocklist.markBlocked(SdkCompatibilityChecker.class, th);
                                }
                            }
                            // The timestamp is written even when the report was skipped or failed,
                            // so this branch fires at most once per key.
                            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                            edit2.putLong(onDeviceKey, System.currentTimeMillis());
                            edit2.apply();
                            return;
                        }
                        return;
                    } catch (Throwable th2) {
                        // Any throwable here, including an Exception, blocklists OnDeviceTracker
                        // for later runs.
                        ClassBlocklist.markBlocked(OnDeviceTracker.class, th2);
                        return;
                    }
                }
                return;
        }
    }
}
