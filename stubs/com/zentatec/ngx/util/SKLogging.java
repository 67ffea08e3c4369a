package com.zentatec.ngx.util;

import android.util.Log;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKLogging {
    private static boolean logsEnabled = true;

    public static void enableLogs(boolean enabled) {
        logsEnabled = enabled;
    }

    public static void writeLog(String tag, String message, byte level) {
        if (logsEnabled) {
            Log.d(tag, message);
        }
    }
}
