package com.ne.services.android.navigation.testapp.activity;

/**
 * Injection entry point for ReportErrorActivity; the activity component implements it.
 */
public interface ReportErrorActivity_GeneratedInjector {
    void injectReportErrorActivity(ReportErrorActivity reportErrorActivity);
}
