package vms.remoteconfig;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Written from its caller (AppUpdateBackgroundService and its callbacks): the notification channels
 * that R8 outlined from the service, each made with the channel id that the service posts on.
 */
public final class NotificationChannelFactory {

    /** The service's own progress notice while it checks and downloads updates. */
    public static NotificationChannel createForegroundServiceChannel() {
        return new NotificationChannel("ForegroundAppUpdateServiceChannel", "Offline map updates", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createOfflineBundleChannel() {
        return new NotificationChannel("itcOfflineBundleFileChannelID", "Offline pack updates", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createSearchFileChannel() {
        return new NotificationChannel("itcSearchFileChannelID", "Offline pack updates", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
