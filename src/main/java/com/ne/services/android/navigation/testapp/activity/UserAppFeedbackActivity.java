/*
 * Runs an in-app feedback screen. A WebView page whose address carries the device UUID is shown
 * alongside a Compose form whose fields live in FeedbackForm, and the form calls back into this
 * activity through FeedbackCallbacks. Picking a common issue reveals a comments box that must then
 * be filled, while other picks open IssueDialog, whose result comes back through
 * IssueResultListener. onSend checks the fields, requires the consent flag and a push token from
 * the injected Store, and then posts the fields as JSON with SendFeedbackReportAsyncTask, which
 * drives the form's sending flag. Field contents, visibility flags and the state tied to issues
 * survive recreation through the saved Bundle.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.JSONParser;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utils;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.remoteconfig.DialogBuilder;
import app.remoteconfig.ArrayUtils;
import app.remoteconfig.BaseFormActivity;
import app.remoteconfig.ClickAction;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.remoteconfig.AccentColor;
import app.remoteconfig.FeedbackCallbacks;
import app.remoteconfig.FeedbackField;
import app.remoteconfig.FeedbackForm;
import app.remoteconfig.FeedbackFormContent;
import app.remoteconfig.FeedbackHelper;
import app.remoteconfig.LoadingWebViewClient;
import app.remoteconfig.IssueDialog;
import androidx.compose.runtime.MutableState;
import app.remoteconfig.Store;
import app.remoteconfig.IssueResultListener;

public class UserAppFeedbackActivity extends BaseFormActivity implements FeedbackCallbacks {

    /**
     * While true, the form's back action clears and hides the form instead of leaving the screen.
     */
    public boolean resetOnBack = true;
    public FeedbackForm feedbackForm;
    /**
     * Issues that need a typed description. onIssueSelected checks each pick against this list.
     */
    public String[] commonIssues;
    /**
     * Set once an issue that needs comments is picked. From then on onSend rejects empty comments.
     * It is saved across recreation.
     */
    public boolean validateComments = false;
    /**
     * Extra text that onSend appends to the issues summary. It is cleared when an issue that uses
     * the comments box is picked.
     */
    public String unresolvedMessage;
    /**
     * The send in progress, if any. It is kept so that onCancelSending and onDestroy can cancel
     * it.
     */
    public SendFeedbackReportAsyncTask sendTask;

    /**
     * Injected by UserAppFeedbackActivity_MembersInjector. onSend reads the push token from it.
     */
    public Store pushComponent;

    public boolean isValidEmail(String email) {
        // Matches the whole string against the platform email pattern, so an empty string fails.
        // onSend trims the text before calling this.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onCancelSending() {
        // Acts only while a send is in progress. A cancelled AsyncTask does not run onPostExecute,
        // so the sending flag is reset here instead.
        if (sendTask != null && (Boolean) ((MutableState) (MutableState) feedbackForm.sending).getValue()) {
            sendTask.cancel(true);
            ((MutableState) (MutableState) feedbackForm.sending).setValue(false);
            Toast.makeText(UserAppFeedbackActivity.this, getResources().getString(R.string.text_FeedBacksendFailed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Utils.getAppThemeStyleResourceId(UserAppFeedbackActivity.this));

        // The WebView is created in code and handed to FeedbackForm, then configured on the
        // following lines.
        android.webkit.WebView webView = new android.webkit.WebView(this);
        feedbackForm = new FeedbackForm(webView);
        webView.setBackgroundColor(getResources().getColor(com.ne.services.android.navigation.testapp.R.color.user_app_feedback_bg_color_dark));
        // The page address carries the device UUID as its id parameter.
        String url = "https://feedback.example/feedbackweb/?id=" + Utils.getDeviceUUID(UserAppFeedbackActivity.this);
        webView.loadUrl(url);
        webView.setWebViewClient(new LoadingWebViewClient(UserAppFeedbackActivity.this, 3));
        // Cache and history are cleared each time the screen is created.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        String[] issues = getResources().getStringArray(R.array.issues_options);
        commonIssues = getResources().getStringArray(R.array.common_issues_options);
        // Joins both arrays with the specific issues first. For example, 3 issues and 2 common
        // issues give 5 options, with the common ones at indices 3 and 4.
        String[] allIssues = new String[issues.length + commonIssues.length];
        System.arraycopy(issues, 0, allIssues, 0, issues.length);
        System.arraycopy(commonIssues, 0, allIssues, issues.length, commonIssues.length);

        ((MutableState) feedbackForm.issueOptions).setValue(Arrays.asList(allIssues));
        // Default comments hint; a restored hint overrides it below.
        String commentsHint = getResources().getString(R.string.text_commends_error);
        feedbackForm.setCommentsHint(commentsHint);

        // Restores under the keys that onSaveInstanceState writes. Each getter falls back to the
        // form's current value when its key is missing.
        if (savedInstanceState != null) {
            // The fields are listed in the same order as in onSaveInstanceState, because they are
            // saved and restored as one list under a single key.
            FeedbackField[] fields = new FeedbackField[]{
                (FeedbackField) feedbackForm.goodThings,
                (FeedbackField) feedbackForm.badThings,
                (FeedbackField) feedbackForm.improvements,
                (FeedbackField) feedbackForm.issues,
                (FeedbackField) feedbackForm.comments,
                (FeedbackField) feedbackForm.email};
            FeedbackHelper.restoreFields(savedInstanceState, "user_feedback_fields", ArrayUtils.toList(fields));
            boolean showForm = savedInstanceState.getBoolean("user_feedback_show_form", (Boolean) ((MutableState) feedbackForm.showForm).getValue());
            ((MutableState) feedbackForm.showForm).setValue(showForm);
            feedbackForm.setCommentsVisible(savedInstanceState.getBoolean("user_feedback_comments_visible", (Boolean) ((MutableState) feedbackForm.commentsVisible).getValue()));
            String savedHint = savedInstanceState.getString("user_feedback_comments_hint");
            // A null saved hint keeps the default hint set above.
            feedbackForm.setCommentsHint(savedHint == null ? (String) ((MutableState) feedbackForm.commentsHint).getValue() : savedHint);
            boolean consent = savedInstanceState.getBoolean("user_feedback_consent", (Boolean) ((MutableState) feedbackForm.consent).getValue());
            ((MutableState) feedbackForm.consent).setValue(consent);
        }

        if (savedInstanceState != null) {
            // Restoring validateComments keeps the comments requirement after recreation.
            // unresolvedMessage becomes null if none was saved.
            validateComments = savedInstanceState.getBoolean("validate_comments", validateComments);
            unresolvedMessage = savedInstanceState.getString("unresolved_message");
        }

        // The screen content is set last, after the form state has been filled in or restored.
        FeedbackHelper.setScreenContent(this, ComposableLambdaKt.composableLambdaInstance(698419064, true, new FeedbackFormContent(feedbackForm, UserAppFeedbackActivity.this, 0)));
    }

    @Override
    public void onDestroy() {
        // The upload itself goes on; only its result, meant for this screen, is dropped.
        if (sendTask != null) {
            sendTask.cancel(false);
        }
        super.onDestroy();
    }

    @Override
    public void onFormBack() {
        // Back during a send cancels the send instead of leaving the screen.
        if ((Boolean) ((MutableState) (MutableState) feedbackForm.sending).getValue()) {
            onCancelSending();
        } else if (resetOnBack) {
            ((MutableState) feedbackForm.showForm).setValue(false);
            ((FeedbackField) feedbackForm.goodThings).clear();
            ((FeedbackField) feedbackForm.badThings).clear();
            ((FeedbackField) feedbackForm.improvements).clear();
            ((FeedbackField) feedbackForm.comments).clear();
            ((FeedbackField) feedbackForm.issues).clear();
            ((FeedbackField) feedbackForm.email).clear();
            // Hiding comments means a new form starts without the comments box. validateComments
            // and unresolvedMessage are left as they were.
            feedbackForm.setCommentsVisible(false);
        } else {
            // Reached only when resetOnBack is false.
            onBackPressed();
        }
    }

    @Override
    public void onIssueSelected(String issue) {
        // Picking the issues-error text makes comments required but hides the box, and then still
        // falls through to IssueDialog below.
        if (issue.equals(getResources().getString(R.string.text_Feedback_issues_things_error))) {
            unresolvedMessage = null;
            validateComments = true;
            feedbackForm.setCommentsVisible(false);
        } else if (Arrays.asList(commonIssues).contains(issue)) {
            unresolvedMessage = null;
            validateComments = true;
            String hint = getResources().getString(R.string.text_Feedback_issues_things_error);
            feedbackForm.setCommentsHint(hint);
            feedbackForm.setCommentsVisible(true);
            return;
        }
        // Every other issue, and the issues-error case above, opens IssueDialog. The result
        // listener is registered with this activity as lifecycle owner, so it is removed when the
        // activity is destroyed.
        IssueDialog.show(getSupportFragmentManager(), issue);
        getSupportFragmentManager().setFragmentResultListener(IssueDialog.REQUEST_KEY, UserAppFeedbackActivity.this, new IssueResultListener(this));
    }

    @Override
    public void onNewFeedback() {
        ((MutableState) feedbackForm.showForm).setValue(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super runs first, then the form state is added under the keys that onCreate reads back.
        super.onSaveInstanceState(outState);
        FeedbackField[] fields = new FeedbackField[]{
            (FeedbackField) feedbackForm.goodThings,
            (FeedbackField) feedbackForm.badThings,
            (FeedbackField) feedbackForm.improvements,
            (FeedbackField) feedbackForm.issues,
            (FeedbackField) feedbackForm.comments,
            (FeedbackField) feedbackForm.email};
        FeedbackHelper.saveFields(outState, "user_feedback_fields", ArrayUtils.toList(fields));
        outState.putBoolean("user_feedback_show_form", (Boolean) ((MutableState) feedbackForm.showForm).getValue());
        outState.putBoolean("user_feedback_comments_visible", (Boolean) ((MutableState) feedbackForm.commentsVisible).getValue());
        outState.putString("user_feedback_comments_hint", (String) ((MutableState) feedbackForm.commentsHint).getValue());
        outState.putBoolean("user_feedback_consent", (Boolean) ((MutableState) feedbackForm.consent).getValue());
        outState.putBoolean("validate_comments", validateComments);
        outState.putString("unresolved_message", unresolvedMessage);
    }

    @Override
    public void onSend() {
        // Every field is trimmed, so input made only of whitespace counts as empty.
        String emailText = ((FeedbackField) feedbackForm.email).text().trim();
        // sb builds the issues value that is sent: issues, comments and unresolvedMessage joined
        // by " | ", with empty parts skipped. For example, the issue "Crash" with the comment "on
        // start" and no unresolved text gives "Crash | on start".
        StringBuilder sb = new StringBuilder();
        String goodThings = ((FeedbackField) feedbackForm.goodThings).text().trim();
        String badThings = ((FeedbackField) feedbackForm.badThings).text().trim();
        String improvements = ((FeedbackField) feedbackForm.improvements).text().trim();
        String issues = ((FeedbackField) feedbackForm.issues).text().trim();
        String comments = ((FeedbackField) feedbackForm.comments).text().trim();
        String unresolved = unresolvedMessage != null ? unresolvedMessage.trim() : "";

        if (!issues.isEmpty()) {
            sb.append(issues);
        }
        if (!comments.isEmpty()) {
            if (sb.length() > 0) sb.append(" | ");
            sb.append(comments);
        }
        if (!unresolved.isEmpty()) {
            if (sb.length() > 0) sb.append(" | ");
            sb.append(unresolved);
        }

        // Good things, bad things, improvements, issues and a valid email are all required, and
        // comments while validateComments is set. Every failing field gets its own error,
        // followed by a single alert.
        if (goodThings.isEmpty() || badThings.isEmpty() || improvements.isEmpty() || issues.isEmpty() || !isValidEmail(emailText) || (validateComments && comments.isEmpty())) {
            if (goodThings.isEmpty()) {
                String errorMsg = getResources().getString(R.string.text_Feedback_good_things_error);
                ((FeedbackField) feedbackForm.goodThings).showError(errorMsg);
            }
            if (badThings.isEmpty()) {
                String errorMsg = getResources().getString(R.string.text_Feedback_bad_things_error);
                ((FeedbackField) feedbackForm.badThings).showError(errorMsg);
            }
            if (improvements.isEmpty()) {
                String errorMsg = getResources().getString(R.string.text_Feedback_improvements_things_error);
                ((FeedbackField) feedbackForm.improvements).showError(errorMsg);
            }
            if (issues.isEmpty()) {
                String errorMsg = getResources().getString(R.string.text_select_issue);
                ((FeedbackField) feedbackForm.issues).showError(errorMsg);
            }
            // The comments error is shown only while validateComments is set.
            if (validateComments && comments.isEmpty()) {
                feedbackForm.setCommentsVisible(true);
                String errorMsg = getResources().getString(R.string.text_ErrorReport_Desc_errorMsg);
                ((FeedbackField) feedbackForm.comments).showError(errorMsg);
            }
            if (!isValidEmail(emailText)) {
                String errorMsg = getResources().getString(R.string.text_Feedback_email_error);
                ((FeedbackField) feedbackForm.email).showError(errorMsg);
            }
            DialogBuilder dialogBuilder = new DialogBuilder(UserAppFeedbackActivity.this);
            dialogBuilder.iconResId = R.drawable.omn_ic_edit_note;
            dialogBuilder.color = AccentColor.Orange;
            dialogBuilder.message = getResources().getString(R.string.text_Feedback_Alert_fields_missing);
            dialogBuilder.setPrimaryAction(null, getResources().getString(R.string.ok_label));
            dialogBuilder.show();
        } else if (!(Boolean) ((MutableState) feedbackForm.consent).getValue()) {
            String alert = getResources().getString(R.string.text_alert_check_box_not_checked);
            Toast.makeText(UserAppFeedbackActivity.this, alert, Toast.LENGTH_SHORT).show();
        } else {
            JSONObject params = new JSONObject();
            try {
                // Without a push token nothing is sent, and a try-again toast appears.
                String pushToken = pushComponent.getToken();
                if (pushToken != null) {
                    params.put("type", 0);
                    params.put("token", pushToken);
                    params.put("goodthings", goodThings);
                    params.put("badthings", badThings);
                    params.put("improvements", improvements);
                    // The issues key gets the joined text from sb, not only the raw issues field.
                    params.put("issues", sb.toString());
                    params.put("email", emailText);
                    params.put("version", Utils.getVersionName(UserAppFeedbackActivity.this));
                    params.put("appname", getResources().getString(R.string.app_name));
                    params.put("platform ", "android");
                    params.put("store ", "Google");
                    params.put("deviceUUID", Utils.getDeviceUUID(UserAppFeedbackActivity.this));
                    // Each send uses a new task and replaces sendTask, because an AsyncTask
                    // instance can run only once.
                    sendTask = new SendFeedbackReportAsyncTask();
                    sendTask.execute(params);
                } else {
                    String alertMsg = getResources().getString(R.string.toastMsg_tryagain);
                    Toast.makeText(UserAppFeedbackActivity.this, alertMsg, Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                // A JSONException while building the parameters only prints the stack trace; the
                // user sees no message.
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the feedback off the main thread and reports the result on it. As an inner class it
     * can use the activity's form and resources directly.
     */
    public class SendFeedbackReportAsyncTask extends AsyncTask<JSONObject, Void, String> {

        /**
         * Set when the background work starts, and used in onPostExecute to measure the server
         * delay.
         */
        public long startTime = 0;

        /** The screen this send belongs to (the "feedback sent" OK closes it). */
        public UserAppFeedbackActivity activity() {
            return UserAppFeedbackActivity.this;
        }

        @Override
        public String doInBackground(JSONObject... args) {
            Bundle params = AnalyticsConstants.getAnalyticsBundle("Send Feedback(SF)", "SF Called", null);
            AnalyticsHelper.getInstance().logEvent("server_call", params);
            startTime = System.currentTimeMillis();
            HashMap<String, String> paramMap = new HashMap<>();
            // The whole JSON object is sent as one string in the "feedback" form parameter.
            paramMap.put("feedback", args[0].toString());
            JSONParser jsonParser = new JSONParser();
            // A null response is treated as a failure in onPostExecute.
            return jsonParser.sendPostRequest(UrlUtils.urlPostUserFeedback, paramMap);
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the main thread only if the task was not cancelled, so the sending flag is
            // cleared here on the normal path and by onCancelSending otherwise.
            long totalTime = System.currentTimeMillis() - startTime;
            String serverDelay = AnalyticsConstants.calculateServerDelay(totalTime);
            ((MutableState) (MutableState) feedbackForm.sending).setValue(false);
            try {
                if (result != null) {
                    JSONObject json = new JSONObject(result);
                    String status = json.getString("status");
                    // Only the status "SUCCESS" counts. The dialog shows the server's own message,
                    // is not cancelable, and its OK button runs ClickAction with this task.
                    if (status.equals("SUCCESS")) {
                        DialogBuilder dialogBuilder = new DialogBuilder(UserAppFeedbackActivity.this);
                        dialogBuilder.iconResId = R.drawable.omn_ic_check_circle;
                        dialogBuilder.color = AccentColor.Green;
                        dialogBuilder.cancelable = false;
                        dialogBuilder.message = json.getString("message");
                        dialogBuilder.setPrimaryAction(new ClickAction(29, this), getResources().getString(R.string.ok_label));
                        dialogBuilder.show();
                        Bundle eventParams = AnalyticsConstants.getAnalyticsBundle("Send Feedback(SF)", "SF Success", "SF (S) delay " + serverDelay);
                        AnalyticsHelper.getInstance().logEvent("server_call", eventParams);
                        return;
                    }
                    // Any other status, a null result and unparsable JSON all end in the same
                    // failure toast and failure event.
                    Toast.makeText(UserAppFeedbackActivity.this, getResources().getString(R.string.text_FeedBacksendFailed), Toast.LENGTH_SHORT).show();
                    Bundle eventParams = AnalyticsConstants.getAnalyticsBundle("Send Feedback(SF)", "SF Failed", "SF (S) delay " + serverDelay);
                    AnalyticsHelper.getInstance().logEvent("server_call", eventParams);
                    return;
                }
                Toast.makeText(UserAppFeedbackActivity.this, getResources().getString(R.string.text_FeedBacksendFailed), Toast.LENGTH_SHORT).show();
                Bundle eventParams = AnalyticsConstants.getAnalyticsBundle("Send Feedback(SF)", "SF Failed", "SF (S) delay " + serverDelay);
                AnalyticsHelper.getInstance().logEvent("server_call", eventParams);
            } catch (JSONException e) {
                // This also covers a missing "status" or "message" key, because
                // JSONObject.getString throws for a missing key.
                e.printStackTrace();
                Toast.makeText(UserAppFeedbackActivity.this, getResources().getString(R.string.text_FeedBacksendFailed), Toast.LENGTH_SHORT).show();
                Bundle eventParams = AnalyticsConstants.getAnalyticsBundle("Send Feedback(SF)", "SF Failed", "SF (S) delay " + serverDelay);
                AnalyticsHelper.getInstance().logEvent("server_call", eventParams);
            }
        }

        /**
         * Runs on the main thread before doInBackground and marks the form as sending.
         */
        @Override
        public void onPreExecute() {
            ((MutableState) (MutableState) feedbackForm.sending).setValue(true);
        }
    }
}
