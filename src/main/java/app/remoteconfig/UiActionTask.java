/*
 * Runs one UI action chosen by an integer id, casting the stored receiver to whichever screen,
 * dialog or callback that id expects. Ids 0 to 4 set a premium flag or close dialogs, and id 5
 * validates and submits the error-report form. Ids 10 to 22 carry out settings-screen entries such
 * as opening screens, showing legal pages or checking for updates, and ids 25 and 26 pass photo
 * actions on to location-sharing callbacks. Every branch returns Unit, so its effect lies only in
 * its side effects. Because the id and the receiver are paired at construction, a receiver of the
 * wrong type fails with a ClassCastException only when invoke runs.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AdsConsentHelper;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.PremiumLimitedTimeOfferDialogFragment;
import com.ne.services.android.navigation.testapp.LatestVersionDetails.LatestAppVersionGetData;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utility;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.ne.services.android.navigation.testapp.activity.asynctask.SendErrorReportAsyncTask;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;

import java.io.Closeable;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Function reference that runs one of several UI actions, selected by actionId.
public final class UiActionTask extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch in invoke. It is final, so a given instance performs the same action on
     * every call.
     */
    public final int actionId;

    /**
     * The first six arguments pass unchanged to the function-reference base, which holds the
     * receiver that invoke later casts. Only actionId decides what runs.
     */
    public UiActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        String extraText;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.actionId) {
            // Writes true into the avatar screen's premium MutableState, so any Compose code
            // reading that state sees the change.
            case 0:
                ((MutableState) ((NavigationAvatarActivity) ((NavigationMarker) obj)).premiumState).setValue(Boolean.TRUE);
                return unit;
            // Ids 1, 2 and 4 only dismiss their dialog fragment. Id 3 instead goes through the
            // offer dialog's confirm handler.
            case 1:
                ((PremiumAdRemovalDialogFragment) obj).dismiss();
                return unit;
            case 2:
                ((PremiumLimitedTimeOfferDialogFragment) obj).dismiss();
                return unit;
            case 3:
                PremiumLimitedTimeOfferDialogFragment._access$onConfirm((PremiumLimitedTimeOfferDialogFragment) obj);
                return unit;
            case 4:
                ((ComposeDialogFragment) obj).dismiss();
                return unit;
            // Error-report submission runs in a fixed order: connectivity, then field validation,
            // then the consent checkbox, then the push token, and only then the network call. Each
            // failing step shows feedback and returns early.
            case 5:
                ReportErrorActivity reportErrorActivity = ((ReportErrorHolder) obj).activity;
                int i = ReportErrorActivity.defaultSelection;
                if (!Utils.isInternetAvailable(reportErrorActivity)) {
                    Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_LONG).show();
                    return unit;
                }
                // Name, country, model and email are read as typed. Issue and description are
                // trimmed, so entries made only of whitespace count as empty below.
                String name = ((FeedbackIssue) reportErrorActivity.reportViewModel.nameInput).getText();
                String country = ((FeedbackIssue) reportErrorActivity.reportViewModel.countryInput).getText();
                String mobileModel = ((FeedbackIssue) reportErrorActivity.reportViewModel.mobileModelInput).getText();
                String issue = ((FeedbackIssue) reportErrorActivity.reportViewModel.issueInput).getText().trim();
                String description = ((FeedbackIssue) reportErrorActivity.reportViewModel.descriptionInput).getText().trim();
                // The unresolved message is optional. When it is null it becomes empty text, which
                // the join below skips.
                String unresolvedMessage = reportErrorActivity.unresolvedMessage;
                if (unresolvedMessage != null) {
                    extraText = unresolvedMessage.trim();
                } else {
                    extraText = "";
                }
                String email = ((FeedbackIssue) reportErrorActivity.reportViewModel.emailInput).getText();
                // Joins the non-empty parts with " | " so that no separator leads or repeats. For
                // example, issue "Crash", an empty description and extra text "X" give "Crash",
                // then " | ", then "X", which is "Crash | X".
                StringBuilder sb = new StringBuilder();
                if (!issue.isEmpty()) {
                    sb.append(issue);
                }
                if (!description.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(" | ");
                    }
                    sb.append(description);
                }
                if (!extraText.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(" | ");
                    }
                    sb.append(extraText);
                }
                // Name, country, issue and a valid email are required, and the description while
                // validateComments is set. When any is missing, every failing field gets its own
                // error at once rather than stopping at the first.
                if (name.trim().isEmpty() || country.trim().isEmpty() || issue.trim().isEmpty() || !reportErrorActivity.isValidEmail(email) || (reportErrorActivity.validateComments && description.isEmpty())) {
                    if (name.trim().isEmpty()) {
                        ((FeedbackIssue) reportErrorActivity.reportViewModel.nameInput).setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_Name_errorMsg));
                    }
                    if (country.trim().isEmpty()) {
                        ((FeedbackIssue) reportErrorActivity.reportViewModel.countryInput).setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_CountryName_errorMsg));
                    }
                    if (issue.isEmpty()) {
                        ((FeedbackIssue) reportErrorActivity.reportViewModel.issueInput).setError(reportErrorActivity.getResources().getString(R.string.text_select_issue));
                    }
                    // The description is only required when the activity sets validateComments.
                    if (reportErrorActivity.validateComments && description.isEmpty()) {
                        reportErrorActivity.reportViewModel.showCommentError(true);
                        ((FeedbackIssue) reportErrorActivity.reportViewModel.descriptionInput).setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_Desc_errorMsg));
                    }
                    // The email check comes last, so the other field errors are already set by the
                    // time this branch returns.
                    if (!reportErrorActivity.isValidEmail(email)) {
                        ((FeedbackIssue) reportErrorActivity.reportViewModel.emailInput).setError(reportErrorActivity.getResources().getString(R.string.text_Feedback_email_error));
                        return unit;
                    }
                    return unit;
                } else if (!((Boolean) ((MutableState) reportErrorActivity.reportViewModel.consentState).getValue()).booleanValue()) {
                    Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.text_alert_check_box_not_checked), Toast.LENGTH_SHORT).show();
                    return unit;
                } else {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // Without a push token the method shows a retry toast and stops before any
                        // request is created.
                        String token = reportErrorActivity.pushComponent.getToken();
                        if (token == null) {
                            Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                            return unit;
                        }
                        jSONObject.put("token", token);
                        jSONObject.put("username", name);
                        jSONObject.put("countryname", country);
                        jSONObject.put("mobilemodel", mobileModel);
                        // The message built above, from issue, description and extra text, is sent
                        // as the error message.
                        jSONObject.put("errormessage", sb.toString());
                        jSONObject.put("email", email);
                        jSONObject.put("version", Utils.getVersionName(reportErrorActivity));
                        jSONObject.put("appname", reportErrorActivity.getResources().getString(R.string.app_name));
                        jSONObject.put("platform ", "android");
                        jSONObject.put("store ", "Google");
                        jSONObject.put("deviceUUID", Utils.getDeviceUUID(reportErrorActivity));
                        // A previous report task that is still running is cancelled with
                        // interruption, and the field is then replaced, so only the newest request
                        // remains tracked.
                        AsyncTask asyncTask = reportErrorActivity.reportTask;
                        if (asyncTask != null && asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                            reportErrorActivity.reportTask.cancel(true);
                        }
                        reportErrorActivity.reportTask = new SendErrorReportAsyncTask(reportErrorActivity, SendErrorReportAsyncTask.TYPE_RE, new CallbackAdapter3(24, reportErrorActivity), false);
                        // Consent is recorded before execute starts the background task, so it
                        // stays set even if the request later fails.
                        reportErrorActivity.setConsent(true);
                        reportErrorActivity.reportTask.execute(UrlUtils.urlPostErrorReport, jSONObject.toString());
                        return unit;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return unit;
                    }
                }
            // Settings ids receive a SettingsActions that is cast to SettingsActivityNavigator to
            // reach the hosting activity. This id opens the theme selection bottom sheet.
            case 12:
                ((SettingsActivityNavigator) ((SettingsActions) obj)).activity.showThemeSelectionBottomSheet();
                return unit;
            case 13:
                SettingsActivityNavigator settingsActivityNavigator2 = (SettingsActivityNavigator) ((SettingsActions) obj);
                // Calling getClass() throws a NullPointerException at once if the navigator is
                // null.
                settingsActivityNavigator2.getClass();
                SettingsActivity settingsActivity4 = settingsActivityNavigator2.activity;
                settingsActivity4.startActivity(new Intent(settingsActivity4, LanguageSelectionActivity.class));
                return unit;
            case 10:
                SettingsActivityNavigator settingsActivityNavigator = (SettingsActivityNavigator) ((SettingsActions) obj);
                settingsActivityNavigator.getClass();
                SettingsActivity settingsActivity2 = settingsActivityNavigator.activity;
                settingsActivity2.startActivity(new Intent(settingsActivity2, RoutePreferenceActivity.class));
                // The analytics event is logged right after the route preference screen is
                // started, with no check on whether it opened.
                SettingsActivity.logAnalyticsEvent("route_setting", AnalyticsConstants.getAnalyticsBundle("Route Setting(RS)", "RS Opened", "RS Opened From Settings"));
                return unit;
            case 11:
                SettingsActivity settingsActivity3 = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                settingsActivity3.startActivity(new Intent(settingsActivity3, NavigationAvatarActivity.class));
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Navigation Avatar(NA)", "NA Opened", "NA Opened From Settings"));
                return unit;
            case 15:
                SettingsActivity settingsActivity6 = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                // Legal pages need a connection. Without one, only a short toast appears and no
                // event is logged.
                if (Utils.isInternetAvailable(settingsActivity6)) {
                    String[] strArr2 = SettingsActivity.navigationPositionForwardValues;
                    String title = settingsActivity6.getString(R.string.privacy_policy);
                    title.getClass();
                    // Shows the policy page in a full-screen Compose dialog under the localized
                    // title. Id 16 uses the same lambda key and content class for the terms page.
                    GeneralUtils.showFullScreenDialog(settingsActivity6, ComposableLambdaKt.composableLambdaInstance(721960246, true, new ComposeContentLambda10(settingsActivity6, "https://appvendor.example/omn/privacypolicy.html", title, 27)));
                    SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Privacy Policy(PP)", "PP SettingsActivity", null));
                    return unit;
                }
                Toast.makeText(settingsActivity6, settingsActivity6.getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                return unit;
            // Same flow as id 15, but it shows the terms page and logs a terms event.
            case 16:
                SettingsActivity settingsActivity7 = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                if (Utils.isInternetAvailable(settingsActivity7)) {
                    String[] strArr3 = SettingsActivity.navigationPositionForwardValues;
                    String title = settingsActivity7.getString(R.string.text_terms_tittle);
                    title.getClass();
                    GeneralUtils.showFullScreenDialog(settingsActivity7, ComposableLambdaKt.composableLambdaInstance(721960246, true, new ComposeContentLambda10(settingsActivity7, "https://appvendor.example/omn/legal-terms.html", title, 27)));
                    SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Terms of Use(TU)", "TU SettingsActivity", null));
                    return unit;
                }
                Toast.makeText(settingsActivity7, settingsActivity7.getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                return unit;
            case 18:
                SettingsActivityNavigator settingsActivityNavigator3 = (SettingsActivityNavigator) ((SettingsActions) obj);
                settingsActivityNavigator3.getClass();
                SettingsActivity settingsActivity8 = settingsActivityNavigator3.activity;
                settingsActivity8.startActivity(new Intent(settingsActivity8, AboutUsActivity.class));
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("About Us(AU)", "AU SettingsActivity", null));
                return unit;
            case 19:
                SettingsActivityNavigator settingsActivityNavigator4 = (SettingsActivityNavigator) ((SettingsActions) obj);
                settingsActivityNavigator4.getClass();
                SettingsActivity settingsActivity9 = settingsActivityNavigator4.activity;
                settingsActivity9.startActivity(new Intent(settingsActivity9, UserAppFeedbackActivity.class));
                return unit;
            case 20:
                SettingsActivityNavigator settingsActivityNavigator5 = (SettingsActivityNavigator) ((SettingsActions) obj);
                settingsActivityNavigator5.getClass();
                SettingsActivity settingsActivity10 = settingsActivityNavigator5.activity;
                settingsActivity10.startActivity(new Intent(settingsActivity10, ReportErrorActivity.class));
                return unit;
            case 21:
                // Opens the store's more-apps listing from the settings activity and then logs the
                // visit.
                AlertDialogManager.openStoreMoreApps(((SettingsActivityNavigator) ((SettingsActions) obj)).activity);
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("More Apps(MA)", "MA SettingsActivity", null));
                return unit;
            case 22:
                SettingsActivity settingsActivity11 = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                // The update check runs only when a connection is available; otherwise a toast
                // appears and no request is made.
                if (Utils.isInternetAvailable(settingsActivity11)) {
                    String[] strArr4 = SettingsActivity.navigationPositionForwardValues;
                    String message = settingsActivity11.getResources().getString(R.string.update_checking);
                    message.getClass();
                    // A progress dialog that cannot be cancelled stays on screen while the version
                    // request is in flight.
                    DialogBuilder dialogBuilder = new DialogBuilder(settingsActivity11);
                    dialogBuilder.showProgress = true;
                    dialogBuilder.message = message;
                    dialogBuilder.cancelable = false;
                    // The shown dialog is stored on the activity so that it remains reachable
                    // after this method returns.
                    settingsActivity11.themeManager = dialogBuilder.show();
                    String accessToken = Utility.getAppAccessToken(settingsActivity11.getApplication());
                    String packageName = settingsActivity11.getPackageName();
                    String packageKey = ArrayUtils.packageKey(packageName);
                    String versionName = ArrayUtils.versionName(settingsActivity11.getPackageManager(), packageName);
                    // Sends the package key, package name, installed version name and access
                    // token. The asynchronous response is delivered to the activity's
                    // adsConsentListener.
                    new LatestAppVersionGetData().getLatestAppVersionData(packageKey, packageName, versionName, accessToken)
                            .enqueue(settingsActivity11.adsConsentListener);
                    // Logged as soon as the call is queued, whatever the server later answers.
                    SettingsActivity.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Called", null));
                    return unit;
                }
                Toast.makeText(settingsActivity11, settingsActivity11.getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                return unit;
            // Ids 25 and 26 pass photo removal and photo capture straight to the location-sharing
            // callbacks.
            case 25:
                ((ShareMyLocationCallbacks) obj).onRemovePhoto();
                return unit;
            case 26:
                ((ShareMyLocationCallbacks) obj).onTakePhoto();
                return unit;
            default:
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
