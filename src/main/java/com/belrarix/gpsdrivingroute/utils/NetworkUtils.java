package com.belrarix.gpsdrivingroute.utils;

import android.content.Context;

import com.belrarix.gpsdrivingroute.util.DemoUtils;

/*
 * Written from its callers (the older shell's business list and search screens): DemoUtils' network check and
 * server date format under their older names.
 */
public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        return DemoUtils.isInternetAvailable(context);
    }

    public static String formatDate(String serverDate, String format, String timeZone) {
        return DemoUtils.getFormattedDate(serverDate, format, timeZone);
    }
}
