/*
 * Turns one integer task id plus a receiver object into a no-argument callback: when invoked, it
 * picks an action by taskId and runs it against the receiver. The actions cover settings
 * navigation, unlocking debug mode, premium and offer dialogs, sending error reports, and
 * share-my-location callbacks. Each case casts the receiver to the type it expects, so a taskId
 * must be paired with a receiver of that type, or invoke fails with a ClassCastException. Every
 * case returns Unit.INSTANCE, and ids with no case do nothing.
 */
package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AdsConsentHelper;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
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

import java.time.LocalDate;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionHandler extends FunctionReferenceImpl implements Function0 {

    /**
     * Chooses the switch branch in invoke. It is fixed at construction, so one instance always
     * runs the same action.
     */
    public final int taskId;

    /**
     * The first six arguments go to FunctionReferenceImpl, which keeps the receiver that invoke
     * later reads as this.receiver.
     */
    public ActionHandler(int arity, Object receiver, Class type, String name, String signature, int flags, int taskId) {
        super(arity, receiver, type, name, signature, flags);
        this.taskId = taskId;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in the try, so any Throwable, including a failed receiver cast,
        // leaves through sneakyThrow unchanged.
        try {
            switch (taskId) {
                // Back navigation from the settings screen.
                case 10 -> {
                    ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity.onBackPressed();
                    return Unit.INSTANCE;
                }
                case 11 -> {
                    SettingsActivity settingsActivity = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    // Removing the pending debugRunnable and posting it again below restarts its
                    // one-second delay on every tap. It therefore runs only after a full second
                    // with no further tap.
                    settingsActivity.handler.removeCallbacks(settingsActivity.debugRunnable);
                    int tapCount = settingsActivity.retryCount + 1;
                    settingsActivity.retryCount = tapCount;
                    // Cancelling the previous hint toast stops hints from queuing up during rapid
                    // taps.
                    Toast toast = settingsActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // Ten taps in a row unlock the debug settings; a hint appears after the fifth.
                    if (tapCount >= 10) {
                        // Resetting the count means a later series of taps starts again from zero.
                        settingsActivity.retryCount = 0;
                        Utils.setIsDebugSettingEnabled(settingsActivity, true);
                        Toast.makeText(settingsActivity, settingsActivity.getString(R.string.text_debug_mode_enabled), Toast.LENGTH_SHORT).show();
                        settingsActivity.refreshSettings();
                    } else {
                        if (tapCount > 4) {
                            // The remaining count is 10 - tapCount. Tap 5 shows 5, tap 9 shows 1.
                            Toast hint = Toast.makeText(settingsActivity, settingsActivity.getString(R.string.text_debug_mode_enable_hint, Integer.valueOf(10 - tapCount)), Toast.LENGTH_SHORT);
                            settingsActivity.toast = hint;
                            hint.show();
                        }
                        // The runnable is re-posted only on taps that do not unlock. The tenth tap
                        // leaves nothing scheduled.
                        settingsActivity.handler.postDelayed(settingsActivity.debugRunnable, 1000);
                    }
                    return Unit.INSTANCE;
                }
                // Sets the avatar screen's premiumState to true. Case 2 does the same.
                case 0 -> {
                    NavigationAvatarActivity navigationAvatarActivity = (NavigationAvatarActivity) this.receiver;
                    navigationAvatarActivity.premiumState.setValue(true);
                    return Unit.INSTANCE;
                }
                case 1 -> {
                    NavigationAvatarActivity navigationAvatarActivity = (NavigationAvatarActivity) this.receiver;
                    // Opens the in-app purchase dialog for the avatar screen.
                    IAPHelper.getInstance(navigationAvatarActivity).storeIAPDialog(navigationAvatarActivity, false);
                    return Unit.INSTANCE;
                }
                case 2 -> {
                    NavigationAvatarActivity navigationAvatarActivity = (NavigationAvatarActivity) this.receiver;
                    navigationAvatarActivity.premiumState.setValue(true);
                    return Unit.INSTANCE;
                }
                case 3 -> {
                    ((DialogFragment) this.receiver).dismiss();
                    return Unit.INSTANCE;
                }
                case 4 -> {
                    ((PremiumLimitedTimeOfferDialogFragment) this.receiver).dismiss();
                    return Unit.INSTANCE;
                }
                case 5 -> {
                    // Confirms the limited-time offer through a static accessor on the fragment.
                    PremiumLimitedTimeOfferDialogFragment._access$onConfirm((PremiumLimitedTimeOfferDialogFragment) this.receiver);
                    return Unit.INSTANCE;
                }
                case 6 -> {
                    ((BottomSheetDialogFragment) this.receiver).dismiss();
                    return Unit.INSTANCE;
                }
                case 7 -> {
                    // Error report submission. The steps are: check connectivity, read the form
                    // fields, join the message, validate, require consent, require a push token,
                    // then send.
                    ReportErrorActivity reportErrorActivity = ((ReportErrorHolder) this.receiver).activity;
                    // Defaults to empty, so a null unresolvedMessage adds nothing to the message.
                    String additionalInfo = "";
                    if (!Utils.isInternetAvailable(reportErrorActivity)) {
                        Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_LONG).show();
                    } else {
                        String name = reportErrorActivity.reportViewModel.nameInput.getText();
                        String country = reportErrorActivity.reportViewModel.countryInput.getText();
                        String mobileModel = reportErrorActivity.reportViewModel.mobileModelInput.getText();
                        String issue = reportErrorActivity.reportViewModel.issueInput.getText().trim();
                        String msg = reportErrorActivity.reportViewModel.descriptionInput.getText().trim();
                        String unresolvedMessage = reportErrorActivity.unresolvedMessage;
                        if (unresolvedMessage != null) {
                            additionalInfo = unresolvedMessage.trim();
                        }
                        String email = reportErrorActivity.reportViewModel.emailInput.getText();
                        // Joins the non-empty parts with " | ". For example, issue "Crash", an
                        // empty description and extra info "X" give "Crash | X".
                        StringBuilder builder = new StringBuilder();
                        if (!issue.isEmpty()) {
                            builder.append(issue);
                        }
                        if (!msg.isEmpty()) {
                            if (builder.length() > 0) {
                                builder.append(" | ");
                            }
                            builder.append(msg);
                        }
                        if (!additionalInfo.isEmpty()) {
                            if (builder.length() > 0) {
                                builder.append(" | ");
                            }
                            builder.append(additionalInfo);
                        }
                        // Name, country and issue must be non-blank and the email must pass
                        // isValidEmail. Otherwise the else branch flags the fields.
                        if (!name.trim().isEmpty() && !country.trim().isEmpty() && !issue.trim().isEmpty()
                                && reportErrorActivity.isValidEmail(email)) {
                            // The consent box must be checked before anything is built or sent.
                            if (!(Boolean) reportErrorActivity.reportViewModel.consentState.getValue()) {
                                Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.text_alert_check_box_not_checked), Toast.LENGTH_SHORT).show();
                            } else {
                                JSONObject report = new JSONObject();
                                try {
                                    // A push token is required. Without one, the user is asked to
                                    // try again and no report is sent.
                                    String token = reportErrorActivity.pushComponent.getToken();
                                    if (token == null) {
                                        Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                                    } else {
                                        report.put("token", token);
                                        report.put("username", name);
                                        report.put("countryname", country);
                                        report.put("mobilemodel", mobileModel);
                                        report.put("errormessage", builder.toString());
                                        report.put("email", email);
                                        report.put("version", Utils.getVersionName(reportErrorActivity));
                                        report.put("appname", reportErrorActivity.getResources().getString(R.string.app_name));
                                        report.put("platform ", "android");
                                        report.put("store ", "Google");
                                        report.put("deviceUUID", Utils.getDeviceUUID(reportErrorActivity));
                                        // A previous submission that is still running is cancelled
                                        // with interruption before reportTask is replaced by the
                                        // new task.
                                        AsyncTask asyncTask = reportErrorActivity.reportTask;
                                        if (!(asyncTask == null || asyncTask.getStatus() != AsyncTask.Status.RUNNING)) {
                                            reportErrorActivity.reportTask.cancel(true);
                                        }
                                        String reportType = SendErrorReportAsyncTask.TYPE_RE;
                                        CallbackAdapter3 callback = new CallbackAdapter3(24, reportErrorActivity);
                                        // The callback wraps the activity so that it receives the
                                        // task's result.
                                        reportErrorActivity.reportTask = new SendErrorReportAsyncTask(reportErrorActivity, reportType, callback, false);
                                        // Consent is recorded as given just before the request is
                                        // started.
                                        reportErrorActivity.setConsent(true);
                                        // The task receives two strings: the endpoint URL first,
                                        // then the report as a JSON string.
                                        reportErrorActivity.reportTask.execute(new String[]{UrlUtils.urlPostErrorReport, report.toString()});
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Each failing field gets its own error, so the user sees every
                            // problem at once.
                            if (name.trim().isEmpty()) {
                                reportErrorActivity.reportViewModel.nameInput.setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_Name_errorMsg));
                            }
                            if (country.trim().isEmpty()) {
                                reportErrorActivity.reportViewModel.countryInput.setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_CountryName_errorMsg));
                            }
                            if (issue.isEmpty()) {
                                reportErrorActivity.reportViewModel.issueInput.setError(reportErrorActivity.getResources().getString(R.string.text_select_issue));
                            }
                            // The description error is shown only when validateComments is set and
                            // the description is empty.
                            if (reportErrorActivity.validateComments && msg.isEmpty()) {
                                reportErrorActivity.reportViewModel.showCommentError(true);
                                reportErrorActivity.reportViewModel.descriptionInput.setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_Desc_errorMsg));
                            }
                            if (!reportErrorActivity.isValidEmail(email)) {
                                reportErrorActivity.reportViewModel.emailInput.setError(reportErrorActivity.getResources().getString(R.string.text_Feedback_email_error));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Back navigation from the error report screen.
                case 8 -> {
                    ((ReportErrorHolder) this.receiver).activity.onBackPressed();
                    return Unit.INSTANCE;
                }
                case 12 -> {
                    Context context = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    context.startActivity(new Intent(context, RoutePreferenceActivity.class));
                    // The analytics event is logged after the route preference screen is started.
                    SettingsActivity.logAnalyticsEvent("route_setting", AnalyticsConstants.getAnalyticsBundle("Route Setting(RS)", "RS Opened", "RS Opened From Settings"));
                    return Unit.INSTANCE;
                }
                case 13 -> {
                    Context context = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    context.startActivity(new Intent(context, NavigationAvatarActivity.class));
                    SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Navigation Avatar(NA)", "NA Opened", "NA Opened From Settings"));
                    return Unit.INSTANCE;
                }
                case 14 -> {
                    ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity.showThemeSelectionBottomSheet();
                    return Unit.INSTANCE;
                }
                case 15 -> {
                    Context context = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    context.startActivity(new Intent(context, LanguageSelectionActivity.class));
                    return Unit.INSTANCE;
                }
                case 17 -> {
                    SettingsActivity settingsActivity = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    // Cases 17 and 18 need connectivity. If it is present, the settings content is
                    // replaced by an in-app web page with the given title. If not, only a toast
                    // appears.
                    if (Utils.isInternetAvailable(settingsActivity)) {
                        String title = settingsActivity.getString(R.string.privacy_policy);
                        WebPageScreen privacyPolicyPage = new WebPageScreen(settingsActivity, "https://company.example/omn/privacypolicy.html", title, 28);
                        // The page is wrapped as a composable lambda and handed to
                        // ObjectEquality.setContent for this activity.
                        ObjectEquality.setContent(settingsActivity, ComposableLambdaKt.composableLambdaInstance(721960246, true, privacyPolicyPage));
                        SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Privacy Policy(PP)", "PP SettingsActivity", (String) null));
                    } else {
                        Toast.makeText(settingsActivity, settingsActivity.getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
                case 18 -> {
                    SettingsActivity settingsActivity = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    if (Utils.isInternetAvailable(settingsActivity)) {
                        String title = settingsActivity.getString(R.string.text_terms_tittle);
                        WebPageScreen termsOfUsePage = new WebPageScreen(settingsActivity, "https://company.example/omn/legal-terms.html", title, 28);
                        ObjectEquality.setContent(settingsActivity, ComposableLambdaKt.composableLambdaInstance(721960246, true, termsOfUsePage));
                        SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Terms of Use(TU)", "TU SettingsActivity", (String) null));
                    } else {
                        Toast.makeText(settingsActivity, settingsActivity.getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
                case 20 -> {
                    Context context = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    context.startActivity(new Intent(context, AboutUsActivity.class));
                    SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("About Us(AU)", "AU SettingsActivity", (String) null));
                    return Unit.INSTANCE;
                }
                case 21 -> {
                    Context context = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    context.startActivity(new Intent(context, UserAppFeedbackActivity.class));
                    return Unit.INSTANCE;
                }
                case 22 -> {
                    Context context = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    context.startActivity(new Intent(context, ReportErrorActivity.class));
                    return Unit.INSTANCE;
                }
                case 23 -> {
                    // Opens the store listing of more apps.
                    AlertDialogManager.openStoreMoreApps(((SettingsActivityNavigator) (SettingsActions) this.receiver).activity);
                    SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("More Apps(MA)", "MA SettingsActivity", (String) null));
                    return Unit.INSTANCE;
                }
                case 24 -> {
                    SettingsActivity settingsActivity5 = ((SettingsActivityNavigator) (SettingsActions) this.receiver).activity;
                    if (Utils.isInternetAvailable(settingsActivity5)) {
                        String msg2 = settingsActivity5.getResources().getString(R.string.update_checking);
                        DialogBuilder builder2 = new DialogBuilder(settingsActivity5);
                        builder2.showProgress = true;
                        builder2.message = msg2;
                        // The progress dialog is not cancelable, so the user cannot dismiss it
                        // while the version check is pending.
                        builder2.cancelable = false;
                        settingsActivity5.themeManager = builder2.show();
                        // The update request is built from the app access token, the package name,
                        // a key derived from the package name, and the installed version.
                        String accessToken = Utility.getAppAccessToken(settingsActivity5.getApplication());
                        String packageName2 = settingsActivity5.getPackageName();
                        String appSignature = ArrayUtils.getPackageKey(packageName2);
                        String packageInfo = ArrayUtils.getPackageVersion(settingsActivity5.getPackageManager(), packageName2);
                        LatestAppVersionGetData dataModel = new LatestAppVersionGetData();
                        // The call is enqueued with the activity's adsConsentListener as its
                        // callback, so the result arrives later and off this call path.
                        dataModel.getLatestAppVersionData(appSignature, packageName2, packageInfo, accessToken).enqueue(settingsActivity5.adsConsentListener);
                        SettingsActivity.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Called", (String) null));
                    } else {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(settingsActivity5, settingsActivity5.getString(R.string.text_Internet_Error), 0).show();
                    }
                    return Unit.INSTANCE;
                }
                case 25 -> {
                    ((ShareMyLocationCallbacks) this.receiver).onBack();
                    return Unit.INSTANCE;
                }
                case 26 -> {
                    ((ShareMyLocationCallbacks) this.receiver).onShare();
                    return Unit.INSTANCE;
                }
                case 27 -> {
                    ((ShareMyLocationCallbacks) this.receiver).onRemovePhoto();
                    return Unit.INSTANCE;
                }
                case 28 -> {
                    ((ShareMyLocationCallbacks) this.receiver).onTakePhoto();
                    return Unit.INSTANCE;
                }
                // Ids without a case, such as 9, 16 and 19, fall here and do nothing.
                default -> {
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw only satisfies the compiler, and the original
            // throwable propagates.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and nothing is wrapped.
        throw (T) thrown;
    }
}
