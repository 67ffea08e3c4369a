/*
 * Crash-reporting operations a backend supplies: toggle collection, force a test crash, record
 * caught exceptions.
 */
package com.belrarix.crashlytics;

import android.content.Context;

public interface CrashlyticsFunctions {
    public void setCrashlyticsCollectionEnabled(boolean enabled);
    public void triggerTestCrash(Context context);
    public void reportNonFatalExceptions(Exception e);
}
