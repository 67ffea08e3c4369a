package com.ne.services.android.navigation.testapp.activity;

import app.remoteconfig.Store;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;

import androidx.fragment.app.FragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.ne.services.android.navigation.testapp.R;

import app.remoteconfig.ReportForm;

/**
 * The error report form that the settings open with a plain intent: name, country,
 * device model, description, e-mail with its privacy consent, and the send button. The activity
 * component injects it through {@link ReportErrorActivity_GeneratedInjector}; the form's checks and
 * sending wait in src/pending with their callers. Its members are written from those callers: the
 * form's state, the common issues (commonIssues), the chosen issue still to
 * be resolved, whether the comments are checked and the running send task; the push component (its
 * token) waits with its class.
 */
public class ReportErrorActivity extends FragmentActivity {
    public static final int defaultSelection = 8;
    public static final int requestCode = 8;

    public final ReportForm reportViewModel = new ReportForm();
    /** The same form under the name that the issue chooser's result handler reads. */
    public final ReportForm feedbackForm = reportViewModel;
    public String[] commonIssues;
    public boolean validateComments = false;
    public String unresolvedMessage;
    /** The report being sent (SendErrorReportAsyncTask); a new send cancels a running one. */
    public AsyncTask reportTask;

    /** Set once the activity component has filled this activity's members. */
    public boolean injected = false;

    /**
     * The injection that the context-available listener (ContextListener kind 9) runs once the
     * activity has a context: the activity component fills its members, once. The component
     * comes from the activity's Hilt base (the component manager holder, InjectableActivity).
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ReportErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent())
                    .injectReportErrorActivity(this);
        }
    }

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The sending flag: on while a report is being sent. */
    public void setConsent(boolean sending) {
        reportViewModel.reportingState.setValue(sending);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_error);
        commonIssues = getResources().getStringArray(R.array.common_issues_options);
    }

    /** The app's push component (the singleton component's Store, injected by ActivityComponentImpl): the send reads its token. */
    public Store pushComponent;

}
