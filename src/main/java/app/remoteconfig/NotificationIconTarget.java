/*
 * A Glide target that finishes a notification once its image load ends. On success, the bitmap
 * goes onto the stored builder as both the large icon and a big-picture style, and the
 * notification is posted again under the stored id through the helper's shared
 * NotificationManager. On failure, the builder is posted as it stands, unless the title and the
 * text are both null or empty. Clearing the load does nothing.
 */
package app.remoteconfig;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigPictureStyle;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationHelper;

/**
 * Target that puts the loaded bitmap into the notification as large icon and big picture,
 * then shows the notification again.
 */
public final class NotificationIconTarget extends CustomTarget {

    public final NotificationCompat.Builder builder;

    public final int notificationId;

    public final String title;

    public final String text;

    public NotificationIconTarget(NotificationCompat.Builder builder, int notificationId, String title, String text) {
        super();
        this.builder = builder;
        this.notificationId = notificationId;
        this.title = title;
        this.text = text;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // no-op
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        String title = this.title;
        // It returns only when both title and text are null or empty; a title alone or text alone
        // is enough to post.
        if (title == null || title.isEmpty()) {
            String text = this.text;
            if (text == null || text.isEmpty()) {
                return;
            }
        }

        NotificationManager localNotificationManager = RemoteConfigNotificationHelper.notificationManager;
        // The notification is built from the builder as given, so it carries nothing from the
        // failed load.
        Notification notification = builder.build();

        localNotificationManager.notify(notificationId, notification);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        NotificationCompat.Builder builder = this.builder;

        // The same bitmap serves as the collapsed large icon and as the expanded big picture.
        builder.setLargeIcon(bitmap);

        BigPictureStyle newStyle = new BigPictureStyle().bigPicture(bitmap);
        builder.setStyle(newStyle);

        // Posting again with the same id replaces any notification already shown under that id.
        RemoteConfigNotificationHelper.notificationManager.notify(this.notificationId, builder.build());
    }
}
