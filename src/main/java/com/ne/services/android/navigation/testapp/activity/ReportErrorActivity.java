package com.ne.services.android.navigation.testapp.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ne.services.android.navigation.testapp.R;

/**
 * The error report form that the settings open with a plain intent: name, country,
 * device model, description, e-mail with its privacy consent, and the send button. The activity
 * component injects it through {@link ReportErrorActivity_GeneratedInjector}; the form's checks and
 * sending wait in src/pending with their callers.
 */
public class ReportErrorActivity extends FragmentActivity {
    public static final int defaultSelection = 8;
    public static final int requestCode = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_error);
    }
}
