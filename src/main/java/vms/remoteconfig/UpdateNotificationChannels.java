package vms.remoteconfig;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Written from its caller (AppUpdateBackgroundService's update callbacks): the update notices'
 * channels that R8 outlined from the service, each made with the channel id that its notice posts on.
 */
public final class UpdateNotificationChannels {

    public static NotificationChannel createUpdateOfflineMapsChannel() {
        return new NotificationChannel("UpdateOfflineMapsChannelID", "Offline map updates", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createArabicVoiceChannel() {
        return new NotificationChannel("itcArabicVoiceFileChannelID", "Offline pack updates", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createMapFileChannel() {
        return new NotificationChannel("itcMapFileChannelID", "Offline pack updates", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createDirectionFileChannel() {
        return new NotificationChannel("itcDirectionFileChannelID", "Offline pack updates", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
