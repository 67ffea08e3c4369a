package com.belrarix.crashlytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.t;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.Map;

import vms.remoteconfig.CollectionEnabledState;
import vms.remoteconfig.ComponentContainer;
import vms.remoteconfig.CrashlyticsCore;
import vms.remoteconfig.FirebaseCrashlytics;
import vms.remoteconfig.TaskExecutor;

/**
 * Routes crash reporting calls straight into the Crashlytics core held by ComponentContainer.
 */
public class GmsCrashlytics implements CrashlyticsFunctions {

    @Override
    public void reportNonFatalExceptions(Exception e) {
        // Throws rather than no-ops when the component is missing, so callers see an exception
        // before Crashlytics is set up.
        FirebaseCrashlytics firebaseCrashlytics = (FirebaseCrashlytics) ComponentContainer.getInstance().get(FirebaseCrashlytics.class);
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // A null exception is logged and dropped; it is never queued.
        if (e == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
            return;
        }
        CrashlyticsCore crashlyticsCore = firebaseCrashlytics.crashlyticsCore;
        Map map = Collections.EMPTY_MAP;
        // record the exception on the crashlytics background worker
        ((TaskExecutor) crashlyticsCore.workers.commonWorker).submit(new t(crashlyticsCore, e));
    }

    @Override
    public void setCrashlyticsCollectionEnabled(boolean b) {
        FirebaseCrashlytics firebaseCrashlytics = (FirebaseCrashlytics) ComponentContainer.getInstance().get(FirebaseCrashlytics.class);
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        CrashlyticsCore crashlyticsCore = firebaseCrashlytics.crashlyticsCore;
        Boolean enabled = b;
        CollectionEnabledState state = crashlyticsCore.collectionEnabledState;
        // Holding the state lock keeps the flag, the saved preference and the waiting task
        // consistent with each other.
        synchronized (state) {
            // Marks the value as set at runtime, so the manifest setting no longer applies.
            state.setInManifest = false;
            state.collectionEnabled = enabled;
            SharedPreferences.Editor editor = ((SharedPreferences) state.preferences).edit();
            // Persisted so the choice outlives a restart; apply writes asynchronously.
            editor.putBoolean("firebase_crashlytics_collection_enabled", b);
            editor.apply();
            // resolve or reset the task that waits for data collection to be enabled
            synchronized (state.taskLock) {
                // Enabling resolves the pending task once; disabling after it was resolved swaps
                // in a fresh unresolved task, so later waiters block until collection is enabled
                // again.
                if (state.isCollectionEnabled()) {
                    if (!state.taskResolved) {
                        ((TaskCompletionSource) state.enabledTask).trySetResult(null);
                        state.taskResolved = true;
                    }
                } else if (state.taskResolved) {
                    state.enabledTask = new TaskCompletionSource<>();
                    state.taskResolved = false;
                }
            }
        }
    }

    @Override
    public void triggerTestCrash(Context context) {
        // Always throws, on purpose, on the calling thread; context is unused.
        throw new RuntimeException("Crashlytics Library Test Crash");
    }
}
