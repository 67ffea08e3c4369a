package com.ne.services.android.navigation.testapp.activity;

import app.remoteconfig.FeedbackIssue;
import app.remoteconfig.FeedbackScreenLambda;
import app.remoteconfig.InjectableActivity;
import app.remoteconfig.ReportErrorHolder;
import app.remoteconfig.Store;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ComposeView;

import com.ne.services.android.navigation.testapp.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.remoteconfig.ReportForm;

/**
 * The error report form that the settings open with a plain intent: its toolbar (the title, and
 * back, which closes the screen), name, country and device
 * model, e-mail with its privacy consent (views that fill the form's state), then the first
 * commit's Compose part of the form (FeedbackBuilder: the issue with its details, and Send, whose
 * checks and sending are the holder's onSend). The Hilt base (InjectableActivity) has the activity
 * component inject it. Its members are written from their callers: the form's state, the common
 * issues (commonIssues), the chosen issue still to be resolved, whether the comments are checked
 * and the running send task.
 */
public class ReportErrorActivity extends InjectableActivity {
    public static final int defaultSelection = 8;
    public static final int requestCode = 8;

    public final ReportForm reportViewModel = new ReportForm();
    /** The same form under the name that the issue chooser's result handler reads. */
    public final ReportForm feedbackForm = reportViewModel;
    public String[] commonIssues;
    public boolean validateComments = false;
    public String unresolvedMessage;
    /** The report being sent (SendErrorReportAsyncTask: the URL and the report); a new send cancels a running one. */
    public AsyncTask<String, Void, String> reportTask;

    /** Shows the form's field errors (set by the send's checks) on the fields' views. */
    private ObserverHandle errorObserver;

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The sending flag: on while a report is being sent. */
    public void setConsent(boolean sending) {
        reportViewModel.reportingState.setValue(sending);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_error);
        ((Toolbar) findViewById(R.id.toolbar_ReportError)).setNavigationOnClickListener(view -> finish());
        commonIssues = getResources().getStringArray(R.array.common_issues_options);
        bind(R.id.etErrorReport_Name, reportViewModel.nameInput);
        bind(R.id.etErrorReport_CountryName, reportViewModel.countryInput);
        bind(R.id.etErrorReport_MobileModel, reportViewModel.mobileModelInput);
        bind(R.id.etErrorReport_email, reportViewModel.emailInput);
        ((CheckBox) findViewById(R.id.email_privacy_checkBox)).setOnCheckedChangeListener((box, checked) -> reportViewModel.consentState.setValue(checked));
        errorObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            showError(R.id.etErrorReport_Name, reportViewModel.nameInput);
            showError(R.id.etErrorReport_CountryName, reportViewModel.countryInput);
            showError(R.id.etErrorReport_email, reportViewModel.emailInput);
            return Unit.INSTANCE;
        });
        ((MutableState) reportViewModel.issues).setValue(Arrays.asList(commonIssues));
        ((ComposeView) findViewById(R.id.composeView_ErrorReport_Form)).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1418392157, true,
                new FeedbackScreenLambda(reportViewModel, new ReportErrorHolder(this), 0, (byte) 0)));
    }

    @Override
    public void onDestroy() {
        errorObserver.dispose();
        super.onDestroy();
    }

    /** The view's text goes to the form's field as it is typed. */
    private void bind(int viewId, FeedbackIssue field) {
        ((EditText) findViewById(viewId)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                field.setText(text.toString());
            }
        });
    }

    private void showError(int viewId, FeedbackIssue field) {
        ((EditText) findViewById(viewId)).setError((CharSequence) field.errorText.getValue());
    }

    /** The app's push component (the singleton component's Store, injected by ActivityComponentImpl): the send reads its token. */
    public Store pushComponent;

}
