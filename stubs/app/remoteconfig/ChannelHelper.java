package app.remoteconfig;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

/**
 * Stand-in for an invented name: androidx.core's NotificationChannelCompat helpers as R8 inlined them
 * (MainCarAppService): the platform channel made from importance, name and id, and its setters;
 * the conversation id (API 30) is set only when one is given.
 */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static NotificationChannel create(int importance, CharSequence name, String id) {
        return new NotificationChannel(id, name, importance);
    }

    public static void setDescription(NotificationChannel channel, String description) {
        channel.setDescription(description);
    }

    public static void setGroup(NotificationChannel channel, String groupId) {
        channel.setGroup(groupId);
    }

    public static void setShowBadge(NotificationChannel channel, boolean showBadge) {
        channel.setShowBadge(showBadge);
    }

    public static void setSound(NotificationChannel channel, Uri sound, AudioAttributes attributes) {
        channel.setSound(sound, attributes);
    }

    public static void setLightsEnabled(NotificationChannel channel, boolean enabled) {
        channel.enableLights(enabled);
    }

    public static void setLockscreenVisibility(NotificationChannel channel, int visibility) {
        channel.setLockscreenVisibility(visibility);
    }

    public static void setConversationId(NotificationChannel channel, String parentChannelId) {
        if (parentChannelId != null && Build.VERSION.SDK_INT >= 30) {
            channel.setConversationId(parentChannelId, channel.getId());
        }
    }

    public static void setVibrationEnabled(NotificationChannel channel, boolean enabled) {
        channel.enableVibration(enabled);
    }
}
