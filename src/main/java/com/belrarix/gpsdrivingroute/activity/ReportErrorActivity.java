/*
 * Collects an error report from a form, checks the required fields and the privacy checkbox, then
 * posts the report to a server endpoint in the background and shows the reply. The send button's
 * listener builds a JSONObject from the fields plus app version and app name.
 * SendErrorReportAsyncTask sends that JSON as one form field. The task shows a cancellable
 * progress dialog while it runs. Afterwards it shows either the server's message in a dialog whose
 * OK button closes the activity, or a failure toast.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportErrorActivity extends AppCompatActivity {

    ActionBar actionBar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_error_shell);
        final TextInputLayout textInputLayout_ErrorReport_Name = (TextInputLayout) findViewById(R.id.textInputLayout_ErrorReport_Name);
        final TextInputLayout textInputLayout_ErrorReport_CountryName = (TextInputLayout) findViewById(R.id.textInputLayout_ErrorReport_CountryName);
        final TextInputLayout textInputLayout_ErrorReport_Error_Description = (TextInputLayout) findViewById(R.id.textInputLayout_ErrorReport_Error_Description);
        final EditText etErrorReport_Name = (EditText) findViewById(R.id.etErrorReport_Name);
        final EditText etErrorReport_CountryName = (EditText) findViewById(R.id.etErrorReport_CountryName);
        final EditText etErrorReport_MobileModel = (EditText) findViewById(R.id.etErrorReport_MobileModel);
        final EditText etErrorReport_Error_Description = (EditText) findViewById(R.id.etErrorReport_Error_Description);
        final EditText etErrorReport_email = (EditText) findViewById(R.id.etErrorReport_email);
        final CheckBox email_privacy_checkBox = (CheckBox) findViewById(R.id.email_privacy_checkBox);
        // Prefills the model from the device so the user rarely has to type it. The field stays
        // editable and is still validated.
        etErrorReport_MobileModel.setText(DemoUtils.getDeviceModel());
        Button button_sendError = (Button) findViewById(R.id.button_sendError);
        button_sendError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name= etErrorReport_Name.getText().toString();
                String countryName =etErrorReport_CountryName.getText().toString();
                String mobileName = etErrorReport_MobileModel.getText().toString();
                String error = etErrorReport_Error_Description.getText().toString();
                String email = etErrorReport_email.getText().toString();

                // Name, model and description are required; country and email may be empty. Each
                // value is trimmed first, so input that is only whitespace counts as empty.
                if (name.trim().isEmpty() || mobileName.trim().isEmpty() || error.trim().isEmpty()) {
                    // Each empty field is flagged separately, so all the missing ones are marked
                    // in a single press.
                    if (name.trim().isEmpty())
                        textInputLayout_ErrorReport_Name.setError(getResources().getString(R.string.text_ErrorReport_Name_errorMsg));
                    if (mobileName.trim().isEmpty())
                        textInputLayout_ErrorReport_CountryName.setError(getResources().getString(R.string.text_ErrorReport_CountryName_errorMsg));
                    if (error.trim().isEmpty())
                        textInputLayout_ErrorReport_Error_Description.setError(getResources().getString(R.string.text_ErrorReport_Desc_errorMsg));
                } else
                {
                    // Nothing is sent until the privacy box is ticked. The user only gets a toast,
                    // and the form is left unchanged.
                    if (!email_privacy_checkBox.isChecked()) {

                        Toast.makeText(ReportErrorActivity.this, getResources().getString(R.string.text_alert_check_box_not_checked), Toast.LENGTH_SHORT).show();

                    }else {
                        // The key names are what the server receives inside the report. Field
                        // values go in as typed, without trimming.
                        JSONObject errorReportJson = new JSONObject();
                        try {
                            errorReportJson.put("username",name);
                            errorReportJson.put("countryname",countryName);
                            errorReportJson.put("mobilemodel",mobileName);
                            errorReportJson.put("errormessage",error);
                            errorReportJson.put("email", email);
                            errorReportJson.put("version", DemoUtils.getVersionName(ReportErrorActivity.this));
                            errorReportJson.put("appname", AppSelection.getAppName(ReportErrorActivity.this));

                            // An AsyncTask instance can run only once, so each successful press
                            // creates a new task.
                            new SendErrorReportAsyncTask().execute(errorReportJson);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        setupToolbar();
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_ReportError);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.drawer_LeftPanel_ReportError));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Takes the report JSON and returns the raw response body from sendPostRequest, which
     * onPostExecute treats as a failure when it is null.
     */
    public class SendErrorReportAsyncTask extends AsyncTask<JSONObject, Void, String> {
        ProgressDialog mProgressDialog;

        @Override
        protected void onPostExecute(String s) {
            // The dialog is dismissed before any parsing, so it closes on every outcome, including
            // a parse error.
            mProgressDialog.dismiss();
            try {
                // A null response gets the same failure toast as a non-SUCCESS status.
                if (s != null) {
                    // parse the response
                    JSONObject root = new JSONObject(s);
                        // The reply must be a JSON object. Only a "status" exactly equal to
                        // "SUCCESS" counts as success. A missing "status" or "message" key throws
                        // JSONException, which the catch below turns into the failure toast.
                        if (root.getString("status").equals("SUCCESS")) {
                            AlertDialog alertDialog = null;
                            AlertDialog.Builder builder = new AlertDialog.Builder(ReportErrorActivity.this);
                            // Not cancelable, so the only way out is OK, which finishes the
                            // activity.
                            builder.setCancelable(false);
                            builder.setMessage(root.getString("message"));
                            builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            });

                            alertDialog = builder.create();
                            alertDialog.show();
                        } else
                        Toast.makeText(ReportErrorActivity.this, getResources().getString(R.string.text_reportsendFailed), Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(ReportErrorActivity.this, getResources().getString(R.string.text_reportsendFailed), Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                e.printStackTrace();
                // Reached for a reply that is not valid JSON or lacks an expected key.
                Toast.makeText(ReportErrorActivity.this, getResources().getString(R.string.text_reportsendFailed), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(ReportErrorActivity.this);
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Processing));
            // Cancelable, so pressing back fires the cancel listener below.
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // cancel(true) marks the task cancelled. AsyncTask then skips onPostExecute,
                    // so this toast is the only feedback the user gets.
                    SendErrorReportAsyncTask.this.cancel(true);
                    Toast.makeText(ReportErrorActivity.this, getResources().getString(R.string.text_reportsendFailed), Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            Log.i("Json report details : ", jsonObjects[0].toString());
            HashMap<String, String> hashMap = new HashMap<>();
            // The whole report is sent as one string under the single "errorreport" parameter. The
            // server has to parse the JSON itself.
            hashMap.put("errorreport", jsonObjects[0].toString());
            JSONParser jsonParser = new JSONParser();
            // Runs on the background thread, so this blocking request stays off the UI thread.
            return jsonParser.sendPostRequest(URLConstants.urlPostErrorReport, hashMap);
        }
    }
}
