/*
 * Car app service that accepts only hosts listed in the car app library's sample allowlist
 * resource and creates a NewCarSession for each session request. It also holds helpers for an
 * ongoing "connected" notification. createNotificationChannel registers the channel named by
 * channelId on API 26 and above. getNotification builds the notification on that same channel
 * through getNotificationBuilder. On those API levels a notification posted to a channel that was
 * never created is not shown, so the channel must exist before the notification is posted.
 */
package com.belrarix.auto.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.car.app.CarAppService;
import androidx.core.app.NotificationCompat;
import androidx.car.app.validation.HostValidator;

import com.belrarix.auto.common.setup.NewCarSession;

import app.remoteconfig.ChannelHelper;
import app.remoteconfig.NotificationManagerHolder;
import app.remoteconfig.ParcelUtil;

/** Entry point for the car application. */
public final class MainCarAppService extends CarAppService {
  public static final int DEFAULT_VALUE = 0;
  private final String channelId;
  private final int notificationId;
  private NotificationCompat.Builder mNotificationBuilder;

  public MainCarAppService() {
    channelId = "ANDROID_AUTO";
    notificationId = -720879576;
  }

  @Override
  public HostValidator createHostValidator() {
    HostValidator.Builder builder = new HostValidator.Builder(getApplicationContext());
    // Hosts are checked against the sample allowlist array from the androidx.car.app resources.
    builder.addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample);
    HostValidator build = builder.build();
    build.getClass();
    return build;
  }

  @Override
  public NewCarSession onCreateSession() {
    NewCarSession carSession = new NewCarSession();
    return carSession;
  }

  private void createNotificationChannel() {
    NotificationManagerHolder notificationManager = new NotificationManagerHolder(this);
    String channelId = this.channelId;
    // The default notification sound and audio attributes are applied only to the channel, so they
    // are unused on older API levels.
    Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
    AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    NotificationChannel notificationChannel = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // The channel is built only on API 26 (Build.VERSION_CODES.O) and newer, where
      // NotificationChannel exists.
      notificationChannel = ChannelHelper.create(1, "App Running in Auto", channelId);
      ChannelHelper.setDescription(notificationChannel, null);
      ChannelHelper.setGroup(notificationChannel, null);
      ChannelHelper.setShowBadge(notificationChannel, true);
      ChannelHelper.setSound(notificationChannel, sound, audioAttributes);
      ChannelHelper.setLightsEnabled(notificationChannel, false);
      ChannelHelper.setLockscreenVisibility(notificationChannel, 0);
      ChannelHelper.setConversationId(notificationChannel, null);
      ChannelHelper.setVibrationEnabled(notificationChannel, false);
    }
    // A separate guard ensures that notificationChannel, which stays null on older versions, is
    // never passed to createChannel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ParcelUtil.createChannel(notificationManager.manager, notificationChannel);
    }
  }

  private Notification getNotification() {
    NotificationCompat.Builder builder = getNotificationBuilder(this);
    builder.setChannelId(channelId);
    builder.setContentTitle(getString(R.string.connected_to_auto));
    builder.setContentText(getString(R.string.auto_ready_to_drive));
    Notification notification = builder.build();
    notification.getClass();
    return notification;
  }

  /** Returns notification builder with basic configurations */
  private NotificationCompat.Builder getNotificationBuilder(Context context) {
    // Configures an ongoing navigation-category notification that is not auto-cancelled on tap and
    // alerts only once; priority 1 is NotificationCompat.PRIORITY_HIGH.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
    builder.setCategory("navigation");
    builder.setPriority(1);
    builder.setOngoing(true);
    builder.setAutoCancel(false);
    builder.setOnlyAlertOnce(true);
    builder.setSmallIcon(R.drawable.ic_directions_car_black_24dp);
    builder.setShowWhen(true);
    builder.setOnlyAlertOnce(true);
    builder.setColor(
        context.getColor(com.belrarix.search.ui.R.color.navigate_blue_button));
    // Each call replaces the stored builder with a freshly configured one.
    this.mNotificationBuilder = builder;
    return builder;
  }
}
