/*
 * Wraps one private SharedPreferences file for the app's own settings. Reads fall back to 0 or
 * null when a key is missing. Writes use apply, so they are saved in the background while reads in
 * this process see them at once.
 */
package com.belrarix.gpsdrivingroute.application;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Written from its callers: the shell application's own preferences (version code, map resources path, map download step).
 */
public class ApplicationPreferences {
    private static final String PREFS_NAME = "vm_map_application";
    private final SharedPreferences preferences;

    public ApplicationPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getIntPreference(String key) {
        return preferences.getInt(key, 0);
    }

    public String getStringPreference(String key) {
        return preferences.getString(key, null);
    }

    public void saveStringPreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setCurrentVersionCode(int versionCode) {
        preferences.edit().putInt("currentVersionCode", versionCode).apply();
    }

    /**
     * The byte is widened to an int and is read back through getIntPreference with the key
     * downloadStep.
     */
    public void saveDownloadStepPreference(byte step) {
        preferences.edit().putInt("downloadStep", step).apply();
    }
}
