/*
 * Collects written feedback from the user, checks it, and posts it as JSON to a feedback URL in
 * the background, then shows the server's reply. onCreate finds the views, attaches watchers that
 * clear field errors while the user types, and sets up a feedback-type spinner that shows or hides
 * an order-id field and a credits spinner. The send menu item requires five non-empty fields and a
 * ticked privacy checkbox, and builds the payload only when a push token exists.
 * SendFeedbackReportAsyncTask creates the progress dialog held in mProgressDialog and dismisses it
 * when the reply arrives, and onDestroy also dismisses it if the screen closes first.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.belrarix.gpsdrivingroute.R;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.push.PushManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAppFeedbackActivity extends AppCompatActivity {

    /**
     * Each edit text pairs by name with a TextInputLayout below it; errors are set on the layout,
     * not the edit text, so the error shows under the field.
     */
    EditText etFeedback_iap_order_id, etFeedback_good, etFeedback_bad, etFeedback_improvement, etFeedback_issues, etFeedback_email;
    TextInputLayout textInputLayout_feedback_iap_order_id, textInputLayout_feedback_good, textInputLayout_feedback_bad, textInputLayout_feedback_improvement, textInputLayout_feedback_issues, textInputLayout_feedback_email;
    CheckBox email_privacy_checkBox;
    /**
     * Null until the first send; set in the task's onPreExecute and dismissed in onPostExecute or
     * in onDestroy, whichever comes first while it is showing.
     */
    ProgressDialog mProgressDialog;

    Spinner spinner_feedback_type, spinner_credits_details;
    /**
     * The restore and request lists are the choices spinner_credits_details can show; the init
     * methods swap them in as its adapter data.
     */
    ArrayList<String> feedbackTypeList;
    ArrayList<String> restoreCreditsList;
    ArrayList<String> requestCreditsList;

    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);
        // Only the general label is added, so the type spinner holds one item at position 0.
        feedbackTypeList = new ArrayList<>();
        feedbackTypeList.add(getResources().getString(R.string.text_Feedback_type_general));
        restoreCreditsList = new ArrayList<>();
        restoreCreditsList.add("100");
        restoreCreditsList.add("200");
        restoreCreditsList.add("300");
        requestCreditsList = new ArrayList<>();
        requestCreditsList.add("10");
        requestCreditsList.add("20");
        requestCreditsList.add("30");
        requestCreditsList.add("40");

        textInputLayout_feedback_iap_order_id = findViewById(R.id.textInputLayout_feedback_iap_order_id);
        textInputLayout_feedback_good = findViewById(R.id.textInputLayout_feedback_good);
        textInputLayout_feedback_bad = findViewById(R.id.textInputLayout_feedback_bad);
        textInputLayout_feedback_improvement = findViewById(R.id.textInputLayout_feedback_improvement);
        textInputLayout_feedback_issues = findViewById(R.id.textInputLayout_feedback_issues);
        textInputLayout_feedback_email = findViewById(R.id.textInputLayout_feedback_email);
        etFeedback_iap_order_id = findViewById(R.id.etFeedback_iap_order_id);
        etFeedback_good = findViewById(R.id.etFeedback_good);
        etFeedback_bad = findViewById(R.id.etFeedback_bad);
        etFeedback_improvement = findViewById(R.id.etFeedback_improvement);
        etFeedback_issues = findViewById(R.id.etFeedback_issues);
        etFeedback_email = findViewById(R.id.etFeedback_email);
        // Five fields get a watcher here; the order-id field gets none, so its case in
        // MyTextWatcher is not reached through these.
        etFeedback_good.addTextChangedListener(new MyTextWatcher(etFeedback_good));
        etFeedback_bad.addTextChangedListener(new MyTextWatcher(etFeedback_bad));
        etFeedback_improvement.addTextChangedListener(new MyTextWatcher(etFeedback_improvement));
        etFeedback_issues.addTextChangedListener(new MyTextWatcher(etFeedback_issues));
        etFeedback_email.addTextChangedListener(new MyTextWatcher(etFeedback_email));
        email_privacy_checkBox = findViewById(R.id.email_privacy_checkBox);

        spinner_feedback_type = findViewById(R.id.spinner_feedback_type);
        spinner_credits_details = findViewById(R.id.spinner_credits_details);
        // Hidden at start to match position 0, which is selected a few lines below and hides the
        // same two views in the listener.
        textInputLayout_feedback_iap_order_id.setVisibility(View.GONE);
        findViewById(R.id.ll_credits_details).setVisibility(View.GONE);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, feedbackTypeList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_feedback_type.setAdapter(dataAdapter);
        spinner_feedback_type.setSelection(0);
        spinner_feedback_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 hides both extras, 1 shows the order id and the restore credits, and
                // 2 shows only the credits block with the request credits.
                switch (position){
                    case 0:
                        textInputLayout_feedback_iap_order_id.setVisibility(View.GONE);
                        findViewById(R.id.ll_credits_details).setVisibility(View.GONE);
                        break;

                    case 1:
                        textInputLayout_feedback_iap_order_id.setVisibility(View.VISIBLE);
                        findViewById(R.id.ll_credits_details).setVisibility(View.VISIBLE);
                        // Building a new adapter each time resets the credits choice to the first
                        // entry, so switching types never keeps a stale credit amount.
                        initRestoreCreditsSpinner();
                        break;

                    case 2:
                        textInputLayout_feedback_iap_order_id.setVisibility(View.GONE);
                        findViewById(R.id.ll_credits_details).setVisibility(View.VISIBLE);
                        initRequestCreditsSpinner();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        setupToolbar();
    }

    /**
     * setSupportActionBar must run before getSupportActionBar, or the action bar would be null.
     * Enabling home-as-up makes the arrow arrive as android.R.id.home, which onOptionsItemSelected
     * answers with finish().
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_feedback);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.text_Feedback_title));
    }

    @Override
    protected void attachBaseContext(Context newBase) {     // setting app languages//
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the action_feedback_send item that drives sending.
        getMenuInflater().inflate(R.menu.feedback_activity_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.action_feedback_send:
                // Trimming makes whitespace-only input count as empty; for example "   " becomes
                // "" and fails the check below.
                String goodThings = etFeedback_good.getText().toString().trim();
                String badThings = etFeedback_bad.getText().toString().trim();
                String improvements = etFeedback_improvement.getText().toString().trim();
                String issues = etFeedback_issues.getText().toString().trim();
                String email = etFeedback_email.getText().toString().trim();
                String iapOrderID = etFeedback_iap_order_id.getText().toString().trim();
                String creditOption = "";
                // getSelectedItem is null while the credits spinner has no adapter, that is, until
                // position 1 or 2 of the type spinner has been chosen.
                if (spinner_credits_details.getSelectedItem() != null){
                    creditOption = (String) spinner_credits_details.getSelectedItem();
                }
                // All five fields must be filled. If any is empty, the else branch checks each
                // field on its own, so every missing field gets its error at once rather than only
                // the first.
                if (!goodThings.isEmpty() && !badThings.isEmpty() && !improvements.isEmpty() && !issues.isEmpty() && !email.isEmpty()){
                    // send request if all valid fields entered//
                    if (!email_privacy_checkBox.isChecked()){
                        Toast.makeText(this, getResources().getString(R.string.text_alert_check_box_not_checked), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    JSONObject feedBackData = new JSONObject();
                    try {
                        // A null token means nothing is sent and the user is asked to try again;
                        // the token goes into the payload with the text fields.
                        String token = PushManager.getInstance().getToken();
                        if (token != null){
                            // The type is always 0 here, whatever the spinner shows.
                            feedBackData.put("type",0);
                            feedBackData.put("token", token);
                            feedBackData.put("goodthings", goodThings);
                            feedBackData.put("badthings", badThings);
                            feedBackData.put("improvements", improvements);
                            feedBackData.put("issues", issues);
                            feedBackData.put("email", email);
                            // Version and app name are added from helpers so the server can tell
                            // which build sent the report.
                            feedBackData.put("version", DemoUtils.getVersionName(this));
                            feedBackData.put("appname", AppSelection.getAppName(this));

                            SendFeedbackReportAsyncTask sendFeedbackReportAsyncTask = new SendFeedbackReportAsyncTask();
                            sendFeedbackReportAsyncTask.execute(feedBackData);
                        }else {
                            Toast.makeText(this, getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) { e.printStackTrace(); }

                }
                else {  // show error fields if any fields missing from user //
                    if (goodThings.isEmpty()){
                        textInputLayout_feedback_good.setErrorEnabled(true);
                        textInputLayout_feedback_good.setError(getResources().getString(R.string.text_Feedback_good_things_error));
                    }
                    if (badThings.isEmpty()){
                        textInputLayout_feedback_bad.setErrorEnabled(true);
                        textInputLayout_feedback_bad.setError(getResources().getString(R.string.text_Feedback_bad_things_error));
                    }
                    if (improvements.isEmpty()){
                        textInputLayout_feedback_improvement.setErrorEnabled(true);
                        textInputLayout_feedback_improvement.setError(getResources().getString(R.string.text_Feedback_improvements_things_error));
                    }
                    if (issues.isEmpty()){
                        textInputLayout_feedback_issues.setErrorEnabled(true);
                        textInputLayout_feedback_issues.setError(getResources().getString(R.string.text_Feedback_issues_things_error));
                    }
                    if (email.isEmpty()){
                        textInputLayout_feedback_email.setErrorEnabled(true);
                        textInputLayout_feedback_email.setError(getResources().getString(R.string.text_Feedback_email_error));
                    }

                    // The dialog is shown in addition to the inline errors, with a plain OK button
                    // that only closes it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getResources().getString(R.string.text_Feedback_Alert_fields_missing));
                    builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
                    builder.show();
                }

                break;
            default:
                // Items this screen does not handle go to the superclass, which returns its own
                // result instead of true.
                return super.onOptionsItemSelected(item);
        }
        // Returning true marks home and send as handled, including the early break for the
        // unticked checkbox.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here if the task has not done so.
        if (mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * Replaces the credits adapter with the restore amounts (100, 200, 300) and selects the first,
     * 100.
     */
    private void initRestoreCreditsSpinner() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, restoreCreditsList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_credits_details.setAdapter(dataAdapter);
        spinner_credits_details.setSelection(0);
    }

    /**
     * Same as the restore version but with 10 to 40, starting at 10.
     */
    private void initRequestCreditsSpinner() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, requestCreditsList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_credits_details.setAdapter(dataAdapter);
        spinner_credits_details.setSelection(0);
    }

    /**
     * Holds the edit text it watches and, after each edit, clears the error on that field's layout
     * by switching on the view's id; the two other callbacks are empty.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.etFeedback_iap_order_id:
                    textInputLayout_feedback_iap_order_id.setError(null);
                    // Turning error mode off after clearing the text also drops the space the
                    // layout kept for the message.
                    textInputLayout_feedback_iap_order_id.setErrorEnabled(false);
                    break;
                case R.id.etFeedback_good:
                    textInputLayout_feedback_good.setError(null);
                    textInputLayout_feedback_good.setErrorEnabled(false);
                    break;
                case R.id.etFeedback_bad:
                    textInputLayout_feedback_bad.setError(null);
                    textInputLayout_feedback_bad.setErrorEnabled(false);
                    break;
                case R.id.etFeedback_improvement:
                    textInputLayout_feedback_improvement.setError(null);
                    textInputLayout_feedback_improvement.setErrorEnabled(false);
                    break;
                case R.id.etFeedback_issues:
                    textInputLayout_feedback_issues.setError(null);
                    textInputLayout_feedback_issues.setErrorEnabled(false);
                    break;
                case R.id.etFeedback_email:
                    textInputLayout_feedback_email.setError(null);
                    textInputLayout_feedback_email.setErrorEnabled(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Takes the payload JSON, posts it off the UI thread, and returns the raw response string,
     * which onPostExecute parses on the UI thread.
     */
    public class SendFeedbackReportAsyncTask extends AsyncTask<JSONObject, Void, String> {
        @Override
        protected void onPostExecute(String result) {
            // A screen rotated or closed meanwhile gets no result dialog.
            if (isDestroyed()) {
                return;
            }
            // Runs only when the activity is still alive, so the dialog still belongs to a live
            // window.
            if (mProgressDialog !=  null && mProgressDialog.isShowing()){
                mProgressDialog.dismiss();
            }
            try {
                // A null result is treated as a failed send, with the same toast as a non-success
                // status.
                if (result == null) {
                    Toast.makeText(UserAppFeedbackActivity.this, getResources().getString(R.string.text_FeedBacksendFailed), Toast.LENGTH_SHORT).show();
                } else {
                    JSONObject jObj = new JSONObject(result);

                    // getString throws JSONException if status or message is missing, which lands
                    // in the catch below and shows the failure toast.
                    String status = jObj.getString("status");
                    // Only the exact string SUCCESS counts. The reply's message is shown in a
                    // dialog that cannot be dismissed by back or by tapping outside, so OK, which
                    // closes the screen, is the only way out.
                    if (status.equals("SUCCESS")) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(UserAppFeedbackActivity.this);
                        builder.setCancelable(false);
                        builder.setMessage(jObj.getString("message"));
                        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        });
                        builder.show();
                    } else {
                        Toast.makeText(UserAppFeedbackActivity.this, getResources().getString(R.string.text_FeedBacksendFailed), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(UserAppFeedbackActivity.this, getResources().getString(R.string.text_FeedBacksendFailed), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before doInBackground, so the dialog is visible
            // before the network call starts.
            mProgressDialog = new ProgressDialog(UserAppFeedbackActivity.this);
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Processing));
            // Cancelable lets back dismiss the dialog, which fires the cancel listener set just
            // below.
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // Cancelling the task means onPostExecute is not called for it, so the failure
                    // toast here is the only feedback the user gets.
                    SendFeedbackReportAsyncTask.this.cancel(true);
                    Toast.makeText(UserAppFeedbackActivity.this, getResources().getString(R.string.text_FeedBacksendFailed), Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        protected String doInBackground(JSONObject... params) {
            HashMap<String, String> param = new HashMap<>();
            // The whole payload is serialised into one form field named feedback rather than sent
            // as separate parameters.
            param.put("feedback", params[0].toString());
            // Whatever sendPostRequest returns, including null, is handed to onPostExecute
            // unchanged.
            return new JSONParser().sendPostRequest(URLConstants.urlPostUserFeedback, param);
        }
    }
}
