package com.belrarix.gpsdrivingroute.utils;

import android.content.Context;

/*
 * Written from its callers: the app's name as the system labels it (the tracker's notification title).
 */
public class AppInfo {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
