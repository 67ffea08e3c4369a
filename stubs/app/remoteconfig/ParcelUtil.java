package app.remoteconfig;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Stand-in for an invented name: NotificationManagerCompat's channel creation as R8 inlined it
 * (MainCarAppService), handed on to the platform manager.
 */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static void createChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
