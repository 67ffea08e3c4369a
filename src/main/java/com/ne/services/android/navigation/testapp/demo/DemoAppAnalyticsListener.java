package com.ne.services.android.navigation.testapp.demo;

import com.lanvenor.nenativemap.OnAnalyticsListener;
import com.lanvenor.nenativemap.OnCrashlyticsListener;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.belrarix.crashlytics.CrashlyticsManager;

/**
 * Implements analytics and crashlytics listeners for the navigation demo application.
 * It forwards events to the analytics helper and crashlytics manager.
 */
public class DemoAppAnalyticsListener implements OnAnalyticsListener, OnCrashlyticsListener {
    @Override
    public void onSendAnalytics(String s, String s1, String s2, String s3) {
        // Uses the first string as the event name; the other three go into the analytics bundle.
        AnalyticsHelper.getInstance().logEvent(s, AnalyticsConstants.getAnalyticsBundle(s1, s2, s3));
    }

    @Override
    public void onSendCrashlytics(String s) {
        // Each message is wrapped in a new Exception and reported as non-fatal, so the stack trace
        // points here.
        CrashlyticsManager.getInstance().reportNonFatalExceptions(new Exception(s));
    }
}
