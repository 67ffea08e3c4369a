/*
 * Static helpers that forward to setters on a Notification.BigPictureStyle, taking the style as
 * the first argument.
 */
package app.remoteconfig;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyles {
    /**
     * Each helper drops the setter's return value, so the passed style is changed in place.
     */
    public static void setBigPictureIcon(Notification.BigPictureStyle bps, Icon icon) {
        bps.bigPicture(icon);
    }

    public static void setBigPictureDescription(
            Notification.BigPictureStyle bps, CharSequence description) {
        bps.setContentDescription(description);
    }

    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bps, boolean show) {
        bps.showBigPictureWhenCollapsed(show);
    }
}
