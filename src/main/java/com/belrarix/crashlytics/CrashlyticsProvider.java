/*
 * Supplies the crash-reporting backend; each call returns a new GmsCrashlytics.
 */
package com.belrarix.crashlytics;

public class CrashlyticsProvider {

    public static CrashlyticsFunctions getCrashlytics(){
        return new GmsCrashlytics();
    }

}
