package com.gartelor.services.android.navigation.ui.v5;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import app.remoteconfig.Pair2;

public class ScreenCaptureNotificationUtils {

  /**
   * Fixed ID, so every call replaces the same single notification instead of stacking new ones.
   */
  public static final int NOTIFICATION_ID = 1337;

  /**
   * <p>
   * This will create, post and return the required notification, as well as making sure
   * that the notification channel is created for posting.
   * </p>
   *
   * @param context the notifications context
   * @return the notification id paired with the notification
   */
  public static Pair2 getNotification(Context context) {
    // Channels exist only on API 26 and later. Recreating an existing channel is harmless, so this
    // runs on every call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      String CHANNEL_ID = "omn_screenshot_notification";
      String CHANNEL_NAME = "omn screenshot notification";
      NotificationChannel chan = new NotificationChannel(CHANNEL_ID,
              CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
      // Private visibility keeps the notification's content off the lock screen.
      chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      service.createNotificationChannel(chan);
    }

    // This channel ID must match the one created above, or the notification fails to post on API
    // 26 and later.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "omn_screenshot_notification");
    builder.setSmallIcon(R.drawable.ic_navigation);
    builder.setContentTitle(context.getString(R.string.feedback_screenshot));
    builder.setContentText(context.getString(R.string.feedback_screenshot_info));
    // flag 2 keeps the notification ongoing
    builder.setOngoing(true);
    builder.setCategory(Notification.CATEGORY_SERVICE);
    // Low priority governs below API 26, and the channel importance governs at 26 and above.
    builder.setPriority(Notification.PRIORITY_LOW);
    // Local-only keeps the notification from being bridged to other devices.
    builder.setLocalOnly(true);

    Notification build = builder.build();
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.notify(NOTIFICATION_ID, build);
    // Posts the notification before returning it, so callers receive a notification that is
    // already shown, paired with the same ID.
    return new Pair2(NOTIFICATION_ID, build);
  }
}
