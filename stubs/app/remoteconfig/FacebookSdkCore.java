package app.remoteconfig;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's core (sign-in service, not rebuilt): it holds the state that the
 * app reads; nothing here talks to Facebook.
 */
public final class FacebookSdkCore {
    public static final FacebookSdkCore INSTANCE = new FacebookSdkCore();
    public static volatile boolean fullyInitialized;
    private static Context applicationContext;
    private static String applicationId;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
