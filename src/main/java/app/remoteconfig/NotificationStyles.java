/*
 * Supplies the platform's decorated custom-view notification style, as a new instance on each
 * call.
 */
package app.remoteconfig;

import android.app.Notification;

public abstract class NotificationStyles {
    public static Notification.Style decoratedCustomStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
