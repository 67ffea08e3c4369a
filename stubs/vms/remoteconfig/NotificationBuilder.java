/*
 * Stand-in under an invented name: androidx's NotificationCompat.Builder as the older push service
 * (pushmessage.MyPushMessageService) writes it, setting the builder's fields directly (contentTitle,
 * contentText, priority, contentIntent, notification.icon) and its flags through setFlag; Java can't
 * reach those fields of the real builder, so each goes to the builder's setter when it builds.
 */
package vms.remoteconfig;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** The builder's cut of a long text (NotificationCompat.Builder.limitCharSequenceLength). */
    public static CharSequence limitText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** A notification flag: auto cancel, ongoing or only alert once. */
    public void setFlag(int flag, boolean on) {
        if (flag == Notification.FLAG_AUTO_CANCEL) {
            setAutoCancel(on);
        } else if (flag == Notification.FLAG_ONGOING_EVENT) {
            setOngoing(on);
        } else if (flag == Notification.FLAG_ONLY_ALERT_ONCE) {
            setOnlyAlertOnce(on);
        }
    }

    @Override
    public NotificationCompat.Builder setStyle(NotificationCompat.Style style) {
        if (style instanceof NotificationStyle) {
            ((NotificationStyle) style).bigText(((NotificationStyle) style).bigText);
        }
        return super.setStyle(style);
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setPriority(priority);
        setContentIntent(contentIntent);
        return super.build();
    }
}
