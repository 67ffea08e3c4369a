package com.ne.services.android.navigation.testapp;

import android.content.Context;
import android.preference.PreferenceManager;

/** The server that the app talks to, a setting ("vm", "staging", or the default "darb"), as the car app's preferences keep it. */
public final class Utility {
    private Utility() {
    }

    public static String getServer(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.server_key), "darb");
    }
}
