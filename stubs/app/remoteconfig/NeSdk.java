package app.remoteconfig;

import android.content.Context;

/**
 * Stand-in for the navigation SDK's entry point (the SDK itself is not rebuilt): it keeps the
 * application context, hands out the access token that the SDK sends with its requests (the
 * routing server's, {@link RoutingConfig}) and holds the settings that {@link SdkSettings#load}
 * reads.
 */
public final class NeSdk {
    public static Context context;
    public static SdkSettings settings;

    private NeSdk() {
    }

    public static void init(Context context) {
        NeSdk.context = context.getApplicationContext();
    }

    public static String getAccessToken() {
        return RoutingConfig.accessToken();
    }

    /** Fails unless init and SdkSettings.load have run. */
    public static void ensureConfigured() {
        if (context == null || settings == null) {
            throw new IllegalStateException("NeSdk is not configured: call init and SdkSettings.load first");
        }
    }
}
