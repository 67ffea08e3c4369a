/*
 * Stand-in under an invented name: the notification channel the older push service makes,
 * android.app.NotificationChannel at the default importance.
 */
package vms.remoteconfig;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static NotificationChannel create(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
