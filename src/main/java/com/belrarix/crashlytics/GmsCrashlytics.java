package com.belrarix.crashlytics;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Routes crash reporting calls straight into the Crashlytics component of the default FirebaseApp.
 */
public class GmsCrashlytics implements CrashlyticsFunctions {

    @Override
    public void reportNonFatalExceptions(Exception e) {
        // Throws rather than no-ops when the component is missing, so callers see an exception
        // before Crashlytics is set up.
        FirebaseCrashlytics firebaseCrashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // A null exception is logged and dropped; it is never queued.
        if (e == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
            return;
        }
        // record the exception on the crashlytics background worker
        firebaseCrashlytics.recordException(e);
    }

    @Override
    public void setCrashlyticsCollectionEnabled(boolean b) {
        FirebaseCrashlytics firebaseCrashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        // Crashlytics keeps the choice (also across restarts) and resolves or resets the task that
        // waits for data collection to be enabled.
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(b);
    }

    @Override
    public void triggerTestCrash(Context context) {
        // Always throws, on purpose, on the calling thread; context is unused.
        throw new RuntimeException("Crashlytics Library Test Crash");
    }
}
