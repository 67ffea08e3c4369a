package app.remoteconfig;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for an invented name: androidx.core's NotificationManagerCompat as MainCarAppService holds
 * it, with the platform NotificationManager that it wraps.
 */
public final class NotificationManagerHolder {
    public final NotificationManager manager;

    public NotificationManagerHolder(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
