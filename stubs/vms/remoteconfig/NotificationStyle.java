/*
 * Stand-in under an invented name: androidx's NotificationCompat.BigTextStyle as the older push
 * service writes it (a kind, 4 for big text, and its text set as a field); NotificationBuilder hands
 * the text on when the style is set.
 */
package vms.remoteconfig;

import androidx.core.app.NotificationCompat;

public class NotificationStyle extends NotificationCompat.BigTextStyle {
    public final int kind;
    public CharSequence bigText;

    public NotificationStyle(int kind) {
        this.kind = kind;
    }
}
