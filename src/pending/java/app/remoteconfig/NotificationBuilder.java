/*
 * Collects notification settings in mutable fields and turns them into a platform Notification.
 * Some setters write fields, others write the wrapped Notification directly. build hands this
 * builder to PlatformNotificationBuilder and lets the attached style apply itself before building.
 * Below API 26 it also strips sound and vibration by group alert behaviour, and last it adds the
 * style's extras. setStyle keeps the style and its builder reference pointing at each other.
 */
package app.remoteconfig;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.belrarix.offlinemapnavigationtracker.R;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final ArrayList actions = new ArrayList();
    public final ArrayList contextualActions = new ArrayList();
    public String category;
    public String channelId;
    public int color = 0;
    public boolean colorized;
    public CharSequence contentInfo;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public final Context context;
    public Bundle extras;
    public String groupKey;
    public boolean groupSummary;
    public final ArrayList invisibleActions = new ArrayList();
    public boolean localOnly = false;
    public IconCompat largeIcon;
    /**
     * The raw Notification that the constructor, setFlag and setSound write into directly, so its
     * when, sound, attributes and flags are set outside build.
     */
    public final Notification notification = new Notification();
    public int number;
    public final ArrayList people;
    public int priority;
    public int progress;
    public boolean progressIndeterminate;
    public int progressMax;
    public NotificationStyle style;
    public final boolean showBadge;
    public boolean showWhen = true;
    public boolean silent;
    public Icon smallIcon;
    public long timeoutAfter;
    public boolean useChronometer;
    public int visibility = 0;

    public NotificationBuilder(Context context, String str) {
        this.context = context;
        this.channelId = str;
        // The timestamp defaults to construction time, and -1 is the platform's default stream
        // type.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList();
        this.showBadge = true;
    }

    /**
     * Caps text at 5120 characters while null and shorter text pass through, so a 6000-character
     * title keeps its first 5120.
     */
    public static CharSequence limitLength(CharSequence charSequence) {
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final void addAction(int i, PendingIntent pendingIntent, String str) {
        this.actions.add(new NotificationAction(i, str, pendingIntent));
    }

    public final Bundle getExtras() {
        // The extras bundle is created on first request and stays null until then.
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }

    public final void setFlag(int i, boolean z) {
        if (z) {
            // Sets or clears the bits of i. With flags 0x10 and i 0x2, true gives 0x12 and false
            // leaves 0x10.
            this.notification.flags = i | this.notification.flags;
        } else {
            this.notification.flags = (~i) & this.notification.flags;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            // Below API 27, a bitmap larger than the compat maximum width or height is scaled
            // down, keeping its aspect ratio.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    // The scale is the smaller fit ratio, and Math.max(1, ...) avoids dividing by
                    // zero. A 400x200 bitmap with a 100x100 limit gets min(0.25, 0.5) = 0.25 and
                    // becomes 100x50 after ceil.
                    double min = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()), (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(bitmap.getHeight() * min), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.k;
            bitmap.getClass();
            // An IconCompat of type 1 (bitmap) wraps the possibly scaled bitmap; a null bitmap
            // clears the large icon instead.
            iconCompat = new IconCompat(1);
            iconCompat.b = bitmap;
        }
        this.largeIcon = iconCompat;
    }

    public final void setSound(Uri uri) {
        Notification notification = this.notification;
        notification.sound = uri;
        notification.audioStreamType = -1;
        // Content type 4 is sonification and usage 5 is notification, so the sound is tagged as a
        // notification sound.
        notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
    }

    public final void setStyle(NotificationStyle notificationStyle) {
        // Links the style and builder both ways. The recursive call returns at once because
        // this.style already equals the argument.
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            if ((NotificationBuilder) notificationStyle.builder != this) {
                notificationStyle.builder = this;
                setStyle(notificationStyle);
            }
        }
    }

    public final Notification build() {
        PlatformNotificationBuilder platformNotificationBuilder = new PlatformNotificationBuilder(this);
        NotificationBuilder owner = (NotificationBuilder) platformNotificationBuilder.owner;
        NotificationStyle notificationStyle = owner.style;
        if (notificationStyle != null) {
            // The style applies itself to the platform builder before build, so its content is in
            // the result.
            notificationStyle.apply(platformNotificationBuilder);
        }
        int groupAlertBehavior = platformNotificationBuilder.groupAlertBehavior;
        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder platformBuilder = (Notification.Builder) platformNotificationBuilder.platformBuilder;
        Notification result;
        if (sdkInt >= 26) {
            result = platformBuilder.build();
        } else {
            result = platformBuilder.build();
            // Below API 26 the platform does not apply group alert behaviour, so it is done by
            // hand. 2 targets summaries (flag 0x200), 1 targets children and 0 changes nothing.
            // Clearing bits 1 and 2 of defaults drops default sound and vibration.
            if (groupAlertBehavior != 0) {
                // Silence the group summary or the group children, depending on the alert behaviour
                if (result.getGroup() != null && (result.flags & 0x200) != 0 && groupAlertBehavior == 2) {
                    result.sound = null;
                    result.vibrate = null;
                    result.defaults &= ~3;
                }
                if (result.getGroup() != null && (result.flags & 0x200) == 0 && groupAlertBehavior == 1) {
                    result.sound = null;
                    result.vibrate = null;
                    result.defaults &= ~3;
                }
            }
        }
        if (notificationStyle != null) {
            owner.style.getClass();
        }
        if (notificationStyle != null) {
            Bundle resultExtras = result.extras;
            if (resultExtras != null) {
                // Style extras are merged into the built notification's own extras only when that
                // bundle exists.
                notificationStyle.addExtras(resultExtras);
            }
        }
        return result;
    }
}
