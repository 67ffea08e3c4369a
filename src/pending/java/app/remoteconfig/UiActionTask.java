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
import java.time.LocalDate;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.internal.ContextScope;

// Function reference that runs one of several UI actions, selected by actionId.
public final class UiActionTask extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects which branch of invoke() runs; values 0 to 28 have their own case and any other
     * value falls through to the default branch.
     */
    public final int actionId;

    /**
     * The three leading arguments and the two strings go to the FunctionAdapter constructor in a
     * different order; only the last int is kept here as actionId.
     */
    public UiActionTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.actionId = i3;
    }

    @Override
    public final Object invoke() {
        String str;
        boolean consentRequired = false;
        LocalDate localDate = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.actionId) {
            case 0:
                ((MutableState) ((NavigationAvatarActivity) ((NavigationMarker) obj)).premiumState).setValue(Boolean.TRUE);
                return unit;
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
            case 5:
                ReportErrorActivity reportErrorActivity = ((ReportErrorHolder) obj).activity;
                int i = ReportErrorActivity.defaultSelection;
                // With no connection the report is not built or sent, and the form fields are left
                // untouched.
                if (!Utils.isInternetAvailable(reportErrorActivity)) {
                    Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.text_Internet_Error), 1).show();
                    return unit;
                }
                String text = ((FeedbackIssue) reportErrorActivity.reportViewModel.nameInput).getText();
                String text2 = ((FeedbackIssue) reportErrorActivity.reportViewModel.countryInput).getText();
                String text3 = ((FeedbackIssue) reportErrorActivity.reportViewModel.mobileModelInput).getText();
                String trim = ((FeedbackIssue) reportErrorActivity.reportViewModel.issueInput).getText().trim();
                String trim2 = ((FeedbackIssue) reportErrorActivity.reportViewModel.descriptionInput).getText().trim();
                // Optional extra text; null is treated as empty so it can be joined like the other
                // parts.
                String str2 = reportErrorActivity.unresolvedMessage;
                if (str2 != null) {
                    str = str2.trim();
                } else {
                    str = "";
                }
                String text4 = ((FeedbackIssue) reportErrorActivity.reportViewModel.emailInput).getText();
                // Joins the non-empty issue, description and extra text with " | ", so there is
                // never a leading, trailing or doubled separator. Example: issue "Crash", empty
                // description, extra "x" gives "Crash | x".
                StringBuilder sb = new StringBuilder();
                if (!trim.isEmpty()) {
                    sb.append(trim);
                }
                if (!trim2.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(" | ");
                    }
                    sb.append(trim2);
                }
                if (!str.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(" | ");
                    }
                    sb.append(str);
                }
                // Name, country, issue and a valid email are required. When any is missing, every
                // failing field gets its own error at once rather than stopping at the first.
                if (text.trim().isEmpty() || text2.trim().isEmpty() || trim.trim().isEmpty() || !reportErrorActivity.isValidEmail(text4)) {
                    if (text.trim().isEmpty()) {
                        ((FeedbackIssue) reportErrorActivity.reportViewModel.nameInput).setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_Name_errorMsg));
                    }
                    if (text2.trim().isEmpty()) {
                        ((FeedbackIssue) reportErrorActivity.reportViewModel.countryInput).setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_CountryName_errorMsg));
                    }
                    if (trim.isEmpty()) {
                        ((FeedbackIssue) reportErrorActivity.reportViewModel.issueInput).setError(reportErrorActivity.getResources().getString(R.string.text_select_issue));
                    }
                    // The description is only required when the activity sets validateComments,
                    // and it is not part of the outer check. A missing description alone therefore
                    // shows no error and does not block sending.
                    if (reportErrorActivity.validateComments && trim2.isEmpty()) {
                        reportErrorActivity.reportViewModel.showCommentError(true);
                        ((FeedbackIssue) reportErrorActivity.reportViewModel.descriptionInput).setError(reportErrorActivity.getResources().getString(R.string.text_ErrorReport_Desc_errorMsg));
                    }
                    // Both branches return, so no request is sent while any error is shown.
                    if (!reportErrorActivity.isValidEmail(text4)) {
                        ((FeedbackIssue) reportErrorActivity.reportViewModel.emailInput).setError(reportErrorActivity.getResources().getString(R.string.text_Feedback_email_error));
                        return unit;
                    }
                    return unit;
                } else if (!((Boolean) ((MutableState) reportErrorActivity.reportViewModel.consentState).getValue()).booleanValue()) {
                    Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.text_alert_check_box_not_checked), 0).show();
                    return unit;
                } else {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        String token = reportErrorActivity.pushComponent.getToken();
                        // Without a push token nothing is sent; the user is asked to try again.
                        if (token == null) {
                            Toast.makeText(reportErrorActivity, reportErrorActivity.getResources().getString(R.string.toastMsg_tryagain), 1).show();
                            return unit;
                        }
                        jSONObject.put("token", token);
                        jSONObject.put("username", text);
                        jSONObject.put("countryname", text2);
                        jSONObject.put("mobilemodel", text3);
                        jSONObject.put("errormessage", sb.toString());
                        jSONObject.put("email", text4);
                        jSONObject.put("version", Utils.getVersionName(reportErrorActivity));
                        jSONObject.put("appname", reportErrorActivity.getResources().getString(R.string.app_name));
                        jSONObject.put("platform ", "android");
                        jSONObject.put("store ", "Google");
                        jSONObject.put("deviceUUID", Utils.getDeviceUUID(reportErrorActivity));
                        // Only one report request runs at a time; a still-running earlier task is
                        // cancelled before a new one replaces it.
                        AsyncTask asyncTask = reportErrorActivity.reportTask;
                        if (asyncTask != null && asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                            reportErrorActivity.reportTask.cancel(true);
                        }
                        reportErrorActivity.reportTask = new SendErrorReportAsyncTask(reportErrorActivity, SendErrorReportAsyncTask.TYPE_RE, new CallbackAdapter3(24, reportErrorActivity), false);
                        // Consent is recorded before the request starts, not after it succeeds.
                        reportErrorActivity.setConsent(true);
                        reportErrorActivity.reportTask.execute(UrlUtils.urlPostErrorReport, jSONObject.toString());
                        return unit;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return unit;
                    }
                }
            case 6:
                ((ReportErrorHolder) obj).activity.onBackPressed();
                return unit;
            case 7:
                ConfigRequest configRequest = (ConfigRequest) obj;
                ContextScope contextScope = configRequest.scope;
                // Both the scope and the connection manager must have been set up; otherwise an
                // uninitialized-property error is thrown instead of returning.
                if (contextScope != null) {
                    // The scope is cancelled and the state reset before the channel and stream are
                    // closed.
                    CoroutineUtilsKt.cancel(contextScope, null);
                    configRequest.resetState();
                    ConnectionManager connectionManager = configRequest.connectionManager;
                    if (connectionManager != null) {
                        // close() may throw checked exceptions; they are passed on unchanged
                        try {
                            ((ScopedRunner2) connectionManager.channel).close();
                            // The stream is optional; only the channel is always closed.
                            Closeable closeable = (ManagedStream) connectionManager.stream;
                            if (closeable != null) {
                                closeable.close();
                            }
                        } catch (Exception e3) {
                            throw sneakyThrow(e3);
                        }
                        return unit;
                    }
                    // throwUninitialized always throws, so the following throw null is never
                    // reached; it only ends the branch for the compiler.
                    ObjectEquality.throwUninitialized("connectionManager");
                    throw null;
                }
                ObjectEquality.throwUninitialized("coroutineScope");
                throw null;
            case 8:
                ((SettingsActivityNavigator) ((SettingsActions) obj)).activity.onBackPressed();
                return unit;
            case 9:
                SettingsActivity settingsActivity = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                Handler handler = settingsActivity.handler;
                Runnable2 runnable2 = settingsActivity.debugRunnable;
                // Each tap removes the pending reset, so taps must come within 1000 ms of each
                // other to keep counting.
                handler.removeCallbacks(runnable2);
                int i2 = settingsActivity.retryCount + 1;
                settingsActivity.retryCount = i2;
                Toast toast = settingsActivity.toast;
                if (toast != null) {
                    toast.cancel();
                }
                // The tenth tap turns on debug settings, resets the count and refreshes the
                // screen; the reset runnable is not posted again.
                if (i2 >= 10) {
                    settingsActivity.retryCount = 0;
                    Utils.setIsDebugSettingEnabled(settingsActivity, true);
                    Toast.makeText(settingsActivity, settingsActivity.getString(R.string.text_debug_mode_enabled), 0).show();
                    settingsActivity.refreshSettings();
                    return unit;
                }
                // Hints appear from the fifth tap on and show the taps still needed. Example: on
                // tap 6 the hint shows 10 - 6 = 4.
                if (i2 > 4) {
                    Toast makeText = Toast.makeText(settingsActivity, settingsActivity.getString(R.string.text_debug_mode_enable_hint, Integer.valueOf(10 - i2)), 0);
                    settingsActivity.toast = makeText;
                    makeText.show();
                }
                // Posts the reset again, restarting the 1000 ms window after every tap below ten.
                handler.postDelayed(runnable2, 1000L);
                return unit;
            case 10:
                SettingsActivityNavigator settingsActivityNavigator = (SettingsActivityNavigator) ((SettingsActions) obj);
                settingsActivityNavigator.getClass();
                SettingsActivity settingsActivity2 = settingsActivityNavigator.activity;
                settingsActivity2.startActivity(new Intent(settingsActivity2, RoutePreferenceActivity.class));
                SettingsActivity.logAnalyticsEvent("route_setting", AnalyticsConstants.getAnalyticsBundle("Route Setting(RS)", "RS Opened", "RS Opened From Settings"));
                return unit;
            case 11:
                SettingsActivity settingsActivity3 = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                settingsActivity3.startActivity(new Intent(settingsActivity3, NavigationAvatarActivity.class));
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Navigation Avatar(NA)", "NA Opened", "NA Opened From Settings"));
                return unit;
            case 12:
                ((SettingsActivityNavigator) ((SettingsActions) obj)).activity.showThemeSelectionBottomSheet();
                return unit;
            case 13:
                SettingsActivityNavigator settingsActivityNavigator2 = (SettingsActivityNavigator) ((SettingsActions) obj);
                settingsActivityNavigator2.getClass();
                SettingsActivity settingsActivity4 = settingsActivityNavigator2.activity;
                settingsActivity4.startActivity(new Intent(settingsActivity4, LanguageSelectionActivity.class));
                return unit;
            case 14:
                SettingsActivity settingsActivity5 = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                String[] strArr = SettingsActivity.navigationPositionForwardValues;
                try {
                    // The consent dialog is told consent is required when the location is in the
                    // EEA or unknown, or when the status is not 0. If the check throws, the dialog
                    // still opens with consentRequired false after a retry toast.
                    if (AdsConsentHelper.getInstance().isRequestLocationInEeaOrUnknown() || AdsConsentHelper.getInstance().getConsentStatus() != 0) {
                        consentRequired = true;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(settingsActivity5, settingsActivity5.getString(R.string.toastMsg_tryagain), 0).show();
                }
                boolean analyticsDisabled = Preferences.getAnalyticsDisabled(settingsActivity5);
                MultiCallbackListener multiCallbackListener = new MultiCallbackListener(24, settingsActivity5);
                Runnable2 runnable22 = new Runnable2(settingsActivity5, 2);
                ConsentAction consentAction = new ConsentAction(multiCallbackListener, consentRequired, runnable22, analyticsDisabled);
                GeneralUtils.showFullScreenDialog(settingsActivity5, ComposableLambdaKt.composableLambdaInstance(-1970818001, true, consentAction));
                return unit;
            case 15:
                SettingsActivity settingsActivity6 = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                // The privacy and terms pages load online, so without a connection only an error
                // toast is shown.
                if (Utils.isInternetAvailable(settingsActivity6)) {
                    String[] strArr2 = SettingsActivity.navigationPositionForwardValues;
                    String string = settingsActivity6.getString(R.string.privacy_policy);
                    string.getClass();
                    GeneralUtils.showFullScreenDialog(settingsActivity6, ComposableLambdaKt.composableLambdaInstance(721960246, true, new ComposeContentLambda10(settingsActivity6, "https://appvendor.example/omn/privacypolicy.html", string, 27)));
                    SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Privacy Policy(PP)", "PP SettingsActivity", null));
                    return unit;
                }
                Toast.makeText(settingsActivity6, settingsActivity6.getString(R.string.text_Internet_Error), 0).show();
                return unit;
            case 16:
                SettingsActivity settingsActivity7 = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                if (Utils.isInternetAvailable(settingsActivity7)) {
                    String[] strArr3 = SettingsActivity.navigationPositionForwardValues;
                    String string2 = settingsActivity7.getString(R.string.text_terms_tittle);
                    string2.getClass();
                    GeneralUtils.showFullScreenDialog(settingsActivity7, ComposableLambdaKt.composableLambdaInstance(721960246, true, new ComposeContentLambda10(settingsActivity7, "https://appvendor.example/omn/legal-terms.html", string2, 27)));
                    SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Terms of Use(TU)", "TU SettingsActivity", null));
                    return unit;
                }
                Toast.makeText(settingsActivity7, settingsActivity7.getString(R.string.text_Internet_Error), 0).show();
                return unit;
            case 17:
                GeneralUtils.showFullScreenDialog(((SettingsActivityNavigator) ((SettingsActions) obj)).activity, EmptyComposableContent.INSTANCE);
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
                AlertDialogManager.openStoreMoreApps(((SettingsActivityNavigator) ((SettingsActions) obj)).activity);
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("More Apps(MA)", "MA SettingsActivity", null));
                return unit;
            case 22:
                SettingsActivity settingsActivity11 = ((SettingsActivityNavigator) ((SettingsActions) obj)).activity;
                // Checking for updates needs the network; otherwise only a toast is shown and no
                // dialog opens.
                if (Utils.isInternetAvailable(settingsActivity11)) {
                    String[] strArr4 = SettingsActivity.navigationPositionForwardValues;
                    String string3 = settingsActivity11.getResources().getString(R.string.update_checking);
                    string3.getClass();
                    // A non-cancelable progress dialog stays up while the request runs and is
                    // stored on the activity so the response listener can reach it.
                    DialogBuilder dialogBuilder = new DialogBuilder(settingsActivity11);
                    dialogBuilder.showProgress = true;
                    dialogBuilder.message = string3;
                    dialogBuilder.cancelable = false;
                    settingsActivity11.themeManager = dialogBuilder.show();
                    String str3 = Utility.getAppAccessToken(settingsActivity11.getApplication());
                    String packageName = settingsActivity11.getPackageName();
                    String packageKey = ArrayUtils.packageKey(packageName);
                    String str4 = ArrayUtils.versionName(settingsActivity11.getPackageManager(), packageName);
                    new LatestAppVersionGetData().getLatestAppVersionData(packageKey, packageName, str4, str3)
                            .enqueue(settingsActivity11.adsConsentListener);
                    SettingsActivity.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Called", null));
                    return unit;
                }
                Toast.makeText(settingsActivity11, settingsActivity11.getString(R.string.text_Internet_Error), 0).show();
                return unit;
            case 23:
                ((ShareMyLocationCallbacks) obj).onBack();
                return unit;
            case 24:
                ((ShareMyLocationCallbacks) obj).onShare();
                return unit;
            case 25:
                ((ShareMyLocationCallbacks) obj).onRemovePhoto();
                return unit;
            case 26:
                ((ShareMyLocationCallbacks) obj).onTakePhoto();
                return unit;
            case 27:
                TransitViewModel transitViewModel = (TransitViewModel) obj;
                MutableStateFlow stateFlowImpl = transitViewModel.uiState;
                TrackingEvent trackingEvent = ((TransitExploreState) stateFlowImpl.getValue()).getCurrentPage();
                ErrorTrackingEvent errorTrackingEvent = null;
                if (trackingEvent instanceof ErrorTrackingEvent) {
                    errorTrackingEvent = (ErrorTrackingEvent) trackingEvent;
                }
                // The schedule is retried only when the current event is an error event, a date
                // and a selected time both exist, and no load or refresh is already running. Each
                // unmet condition returns without doing anything.
                if (errorTrackingEvent != null) {
                    ScheduleState scheduleState = ((TransitExploreState) stateFlowImpl.getValue()).schedule;
                    LocalDate localDate2 = scheduleState.date;
                    if (localDate2 != null) {
                        Integer num = transitViewModel.selectedTime;
                        if (num != null) {
                            int intValue = num.intValue();
                            if (!scheduleState.loading && !scheduleState.refreshing) {
                                // mark the schedule as loading, retrying until the state update wins
                                Object value;
                                TransitExploreState transitExploreState;
                                do {
                                    value = stateFlowImpl.getValue();
                                    transitExploreState = (TransitExploreState) value;
                                } while (!stateFlowImpl.compareAndSet(value, TransitExploreState.copy(transitExploreState, false, null, null, null, ScheduleState.copy(transitExploreState.schedule, null, null, null, true, false, false, null, false, false, null, null, null, null, 16367), null, null, null, null, null, null, false, 4079)));
                                // The load job is stored so it can be referred to later; it uses
                                // the date and time captured before the state was changed.
                                transitViewModel.departuresJob = CoroutineBuilders.launch(ViewModelScopes.viewModelScope(transitViewModel), null, null, new DateRangeLoader(1, transitViewModel, errorTrackingEvent, localDate2, intValue, scheduleState), 3);
                                return unit;
                            }
                            return unit;
                        }
                        return unit;
                    }
                    return unit;
                }
                return unit;
            case 28:
                TransitViewModel transitViewModel2 = (TransitViewModel) obj;
                MutableStateFlow stateFlowImpl2 = transitViewModel2.uiState;
                TrackingEvent trackingEvent2 = ((TransitExploreState) stateFlowImpl2.getValue()).getCurrentPage();
                ErrorTrackingEvent errorTrackingEvent2 = null;
                if (trackingEvent2 instanceof ErrorTrackingEvent) {
                    errorTrackingEvent2 = (ErrorTrackingEvent) trackingEvent2;
                }
                if (errorTrackingEvent2 != null) {
                    ScheduleState scheduleState2 = ((TransitExploreState) stateFlowImpl2.getValue()).schedule;
                    transitViewModel2.trackEvent("Retry", "Timetable");
                    // A picked date is reused; in any other mode null is passed as the date.
                    transitViewModel2.loadSchedule(errorTrackingEvent2.line, scheduleState2.mode, scheduleState2.mode == ScheduleDay.Picked ? scheduleState2.date : localDate);
                    return unit;
                }
                return unit;
            default:
                TransitViewModel transitViewModel3 = (TransitViewModel) obj;
                MutableStateFlow stateFlowImpl3 = transitViewModel3.uiState;
                TrackingEvent trackingEvent3 = ((TransitExploreState) stateFlowImpl3.getValue()).getCurrentPage();
                LineWrapper lineWrapper = null;
                // Runs only when the current event is a LineWrapper; any other event makes the
                // default action do nothing.
                if (trackingEvent3 instanceof LineWrapper) {
                    lineWrapper = (LineWrapper) trackingEvent3;
                }
                if (lineWrapper != null) {
                    transitViewModel3.trackEvent("Retry", "Line Route");
                    Object value2;
                    TransitExploreState transitExploreState2;
                    do {
                        value2 = stateFlowImpl3.getValue();
                        transitExploreState2 = (TransitExploreState) value2;
                    } while (!stateFlowImpl3.compareAndSet(value2, TransitExploreState.copy(transitExploreState2, false, kotlin.collections.CollectionsKt.dropLast(transitExploreState2.pages, 1), null, null, null, null, null, null, null, null, null, false, 4093)));
                    transitViewModel3.openStop(lineWrapper.line, null, null);
                    return unit;
                }
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
