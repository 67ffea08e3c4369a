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
import kotlin.jvm.internal.FunctionReferenceImpl;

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
            case 12:
                ((SettingsActivityNavigator) ((SettingsActions) obj)).activity.showThemeSelectionBottomSheet();
                return unit;
            case 13:
                SettingsActivityNavigator settingsActivityNavigator2 = (SettingsActivityNavigator) ((SettingsActions) obj);
                settingsActivityNavigator2.getClass();
                SettingsActivity settingsActivity4 = settingsActivityNavigator2.activity;
                settingsActivity4.startActivity(new Intent(settingsActivity4, LanguageSelectionActivity.class));
                return unit;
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
        throw (T) thrown;
    }
}
