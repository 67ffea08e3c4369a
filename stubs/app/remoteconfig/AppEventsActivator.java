package app.remoteconfig;

import android.app.Application;

/**
 * Stand-in for the Facebook SDK's app events activation (sign-in service, not rebuilt): no events
 * are sent.
 */
public final class AppEventsActivator {
    public static void activateApp(Application application, String applicationId) {
    }
}
