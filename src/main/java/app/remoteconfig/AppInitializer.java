package app.remoteconfig;

import android.app.Application;

/** The app's start-up checks run for this application (StartupSuspendTask case 6: version code, review prompt, update alarm). */
public final class AppInitializer {
    public final Application application;

    public AppInitializer(Application application) {
        this.application = application;
    }

    /**
     * The transit navigation service's set-up (TransitNavigationService.onCreate; the R8 name is shared
     * with the start-up checks above): the notification channels its notifications post to, the trip's
     * ongoing one (quiet) and its alerts and questions (urgent).
     */
    public static void init(android.content.Context context) {
        androidx.core.app.NotificationManagerCompat manager = androidx.core.app.NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new androidx.core.app.NotificationChannelCompat.Builder("transit_journey",
                androidx.core.app.NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(com.ne.services.android.navigation.testapp.R.string.route_transit_journey)).build());
        manager.createNotificationChannel(new androidx.core.app.NotificationChannelCompat.Builder("transit_alerts",
                androidx.core.app.NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(com.ne.services.android.navigation.testapp.R.string.transit_nav_service_alerts)).build());
    }
}
