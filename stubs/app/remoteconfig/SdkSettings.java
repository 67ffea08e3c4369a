package app.remoteconfig;

import android.content.Context;

/**
 * Stand-in for the navigation SDK's settings: whether its debug mode is on. They are loaded once
 * into {@link NeSdk#settings}; debug mode is off unless set.
 */
public final class SdkSettings {
    public boolean debugMode;

    public static void load(Context context) {
        if (NeSdk.settings == null) {
            NeSdk.settings = new SdkSettings();
        }
    }
}
