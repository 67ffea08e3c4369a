package com.belrarix.gpsdrivingroute.utils;

import android.content.Context;

/*
 * Written from its callers: the older shell's push preferences; whether the device's push token was sent
 * to the server.
 */
public class AppPrefs {
    private static final String PREFS = "gdr_app_prefs";

    public static void setTokenSent(Context context, boolean sent) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("token_sent", sent).apply();
    }
}
