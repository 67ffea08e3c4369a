/*
 * Forwards crash-reporting calls to one CrashlyticsFunctions backend held in a static field, so
 * every manager instance, however it is created, uses the same backend. The first constructor call
 * that finds the field null fills it from CrashlyticsProvider, and later instances reuse it.
 */
package com.belrarix.crashlytics;

import android.content.Context;

public class CrashlyticsManager {

    public static CrashlyticsFunctions crashlyticsFunctions;

    public CrashlyticsManager(){
        if(crashlyticsFunctions == null) {
            crashlyticsFunctions = CrashlyticsProvider.getCrashlytics();
        }
    }

    public static CrashlyticsManager getInstance() {
        return new CrashlyticsManager();
    }

    /**
     * Each method is a no-op while the public static field is null.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled){
        if(crashlyticsFunctions!=null) crashlyticsFunctions.setCrashlyticsCollectionEnabled(enabled);
    }

    public void triggerTestCrash(Context context){
        if(crashlyticsFunctions!=null) crashlyticsFunctions.triggerTestCrash(context);
    }

    public void reportNonFatalExceptions(Exception e){
        if(crashlyticsFunctions!=null) crashlyticsFunctions.reportNonFatalExceptions(e);
    }

}
