/*
 * Builds and posts system notifications for remote-config messages, and swaps stored notification
 * payloads for translated ones. SendNotification maps priority and ensures the notification
 * channel exists on Android O and later. It then picks an ID from the category and attaches a
 * launcher tap action plus Hide and Don't Show Again broadcasts. With an image URL, the built
 * notification is handed to a Glide bitmap target. Otherwise it is posted directly when there is a
 * title or message. An analytics event is logged in both cases. getTranslatedNotificationList
 * replaces a notification's categoryData only when the translated entry carries the same
 * message_id.
 */
package com.ne.services.android.navigation.testapp.rcn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.remoteconfig.RemoteConfigManager;

import java.util.ArrayList;

import org.json.JSONObject;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import com.bumptech.glide.RequestBuilder;
import app.remoteconfig.NotificationIconTarget;

public class RemoteConfigNotificationHelper {
    /**
     * Fetched lazily on the first call and then reused by later calls, since it is static.
     */
    public static NotificationManager notificationManager;

    /**
     * notificationData must supply a non-null category, since getRCNotificationID switches on it.
     */
    public static void SendNotification(Context context, ProcessedNotificationData notificationData) {
        Log.d("NotificationUtil", "NotificationUtil");

        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        String messageId = notificationData.getMessageId();
        String category = notificationData.getCategory();
        String title = notificationData.getTitle();
        String message = notificationData.getMessage();
        String backgroundImage = notificationData.getBackgroundImageUrl();
        int priority = notificationData.getPriority();

        // notification priority: -1 low, 0 default, 1 high
        int rcNotificationGroupPriority = -1;
        // Any positive value becomes 1 and any negative value becomes -1. For example, 5 maps to 1
        // and -3 maps to -1.
        if (priority == 0) {
            rcNotificationGroupPriority = 0;
        } else if (priority > 0) {
            rcNotificationGroupPriority = 1;
        }

        String channelId = "remote_config_notification";
        // Channels exist only from API 26. Creating the same channel ID again on each call does
        // not change an existing channel's importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "RC Notifications";
            String description = "Display notifications for offers, promotions, alerts, and app features.";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            // This local manager shadows the static field and is used only for channel creation.
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // One ID per category, so a new notification in the same category replaces the one already
        // shown. For example, "offer" maps to 170, and an unknown category maps to 102.
        int notificationId = getRCNotificationID(category);

        Intent notificationIntent = new Intent(context, LauncherActivity.class);
        notificationIntent.putExtra(RemoteConfigNotificationConstant.EXTRA_NAME_CATEGORY, RemoteConfigNotificationConstant.EXTRA_VALUE_CATEGORY_REMOTE_CONFIG_NOTIFICATION);
        notificationIntent.putExtra(RemoteConfigNotificationConstant.EXTRA_NAME_REMOTE_CONFIG_CATEGORY, category);
        notificationIntent.putExtra(RemoteConfigNotificationConstant.EXTRA_NAME_REMOTE_CONFIG_NOTIFICATION_ID, notificationId);
        // The request code is the notification ID. With FLAG_UPDATE_CURRENT, a later notification
        // in the same category updates the extras of the existing PendingIntent. FLAG_IMMUTABLE is
        // required on Android 12 and later.
        PendingIntent contentIntent =
                PendingIntent.getActivity(
                        context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // For example, notification ID 170 gives request code 171.
        int nextRequestCode = notificationId + 1;
        NotificationCompat.Action viewAction = new NotificationCompat.Action(
                (IconCompat) null, "View", contentIntent);

        Intent hideIntent = new Intent(context, NotificationDismissReceiver.class);
        hideIntent.setAction(RemoteConfigNotificationConstant.NOTIFICATION_REMOTE_CONFIG_ACTION_HIDE);
        hideIntent.putExtra(RemoteConfigNotificationConstant.EXTRA_NAME_REMOTE_CONFIG_CATEGORY, category);
        hideIntent.putExtra(RemoteConfigNotificationConstant.EXTRA_NAME_REMOTE_CONFIG_MESSAGE_ID, messageId);
        hideIntent.putExtra(RemoteConfigNotificationConstant.EXTRA_NAME_REMOTE_CONFIG_NOTIFICATION_ID, notificationId);
        // Hide and Don't Show Again share this request code. They still yield separate
        // PendingIntents because their intent actions differ.
        PendingIntent hidePendingIntent = PendingIntent.getBroadcast(context, nextRequestCode, hideIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Action hideNotificationAction = new NotificationCompat.Action(
                (IconCompat) null, "Hide", hidePendingIntent);


        Intent dontShowAgainIntent = new Intent(context, NotificationDismissReceiver.class);
        dontShowAgainIntent.setAction(RemoteConfigNotificationConstant.NOTIFICATION_REMOTE_CONFIG_ACTION_DONT_SHOW_AGAIN);
        dontShowAgainIntent.putExtra(RemoteConfigNotificationConstant.EXTRA_NAME_REMOTE_CONFIG_CATEGORY, category);
        dontShowAgainIntent.putExtra(RemoteConfigNotificationConstant.EXTRA_NAME_REMOTE_CONFIG_MESSAGE_ID, messageId);
        dontShowAgainIntent.putExtra(RemoteConfigNotificationConstant.EXTRA_NAME_REMOTE_CONFIG_NOTIFICATION_ID, notificationId);
        PendingIntent dontShowAgainPendingIntent = PendingIntent.getBroadcast(context, nextRequestCode, dontShowAgainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Action dontShowAgainNotificationAction = new NotificationCompat.Action(
                (IconCompat) null, "Don't Show Again", dontShowAgainPendingIntent);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.addAction(viewAction);
        notificationBuilder.addAction(hideNotificationAction);
        notificationBuilder.addAction(dontShowAgainNotificationAction);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setPriority(rcNotificationGroupPriority);
        notificationBuilder.setSmallIcon(R.drawable.baseline_launcher_icon);

        // With an image, the builder, ID, title and message go to NotificationIconTarget, which
        // receives the loaded bitmap. This method does not call notify on that path.
        if (backgroundImage != null && !backgroundImage.isEmpty()) {
            NotificationIconTarget notificationIconTarget = new NotificationIconTarget(
                    notificationBuilder,
                    notificationId,
                    title,
                    message
            );

            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap()
                    .load(backgroundImage);
            requestBuilder.into(notificationIconTarget);
        } else {
            // When both title and message are null or empty, nothing is posted.
            if ((title != null && !title.isEmpty()) || (message != null && !message.isEmpty())) {
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        }

        // Logged even when nothing was posted.
        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle(
                "RC Notification(RCN)",
                "RCN Showed",
                ("RCN_S - " + category));
        AnalyticsHelper.getInstance().logEvent("remote_config", analyticsBundle);
    }

    public static int getRCNotificationID(String category) {
        int notificationId;
        // A null category throws NullPointerException here, because a switch on a String needs a
        // non-null value.
        switch (category) {
            case RemoteConfigNotificationConstant.CATEGORY_DEBUG:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_DEBUG;
                break;
            case RemoteConfigNotificationConstant.CATEGORY_GENERAL:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_GENERAL;
                break;
            case RemoteConfigNotificationConstant.CATEGORY_NAVIGATION:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_NAVIGATION;
                break;
            case RemoteConfigNotificationConstant.CATEGORY_COMPASS:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_COMPASS;
                break;
            case RemoteConfigNotificationConstant.CATEGORY_SEARCH:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_SEARCH;
                break;
            case RemoteConfigNotificationConstant.CATEGORY_UPDATE:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_UPDATE;
                break;
            case RemoteConfigNotificationConstant.CATEGORY_PROMOTION:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_PROMOTION;
                break;
            case RemoteConfigNotificationConstant.CATEGORY_OFFER:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_OFFER;
                break;
            case RemoteConfigNotificationConstant.CATEGORY_ALERT:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_ALERT;
                break;
            case RemoteConfigNotificationConstant.CATEGORY_WEATHER_INFO:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_WEATHER_INFO;
                break;
            case RemoteConfigNotificationConstant.CATEGORY_WEATHER_ALERT:
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_WEATHER_ALERT;
                break;
            default:
                // Any category not listed, including "", gets 102.
                notificationId = RemoteConfigNotificationConstant.EXTRA_VALUE_RC_NOTIFICATION_ID_DEFAULT;
                break;
        }
        return notificationId;
    }

    /**
     * A null or "en" language code returns the same list instance. Otherwise a new list holds the
     * same objects, and matching items have categoryData changed in place, so the input list's
     * entries change as well. Every item is added, translated or not.
     */
    public static ArrayList<RemoteConfigNotificationData> getTranslatedNotificationList(ArrayList<RemoteConfigNotificationData> notificationList, String languageCode) {
        if (languageCode == null || languageCode.equalsIgnoreCase("en")) {
            return notificationList;
        }
        ArrayList<RemoteConfigNotificationData> translatedNotificationList = new ArrayList<>();
        for (RemoteConfigNotificationData notificationData : notificationList) {

            try {
                // Key is the category, an underscore, and the formatted language code, looked up
                // in remote config.
                String dataKey = notificationData.getCategory() + "_" + RemoteConfigBackgroundWorker.formatLanguageCode(languageCode);
                String languageData = RemoteConfigManager.getInstance().getRemoteConfigData(dataKey);
                if (isValidRemoteConfigData(languageData)) {
                    JSONObject languageJsonData = RemoteConfigBackgroundWorker.convertStringToJson(languageData);
                    if (languageJsonData != null) {
                        JSONObject categoryDataJsonObject = new JSONObject(notificationData.getCategoryData());
                        // check message id for validation
                        if (languageJsonData.has("message_id") && categoryDataJsonObject.has("message_id")) {
                            String messageId = languageJsonData.getString("message_id");
                            String categoryDataMessageId = categoryDataJsonObject.getString("message_id");
                            if (messageId.equals(categoryDataMessageId)) {
                                notificationData.setCategoryData(languageJsonData.toString());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // For example, non-JSON categoryData lands here, and that item is kept
                // untranslated.
                e.printStackTrace();
            }
            translatedNotificationList.add(notificationData);
        }
        return translatedNotificationList;
    }

    public static boolean isValidRemoteConfigData(String jsonString) {
        // Rejects null, empty and strings containing the marker "is_default_data=true".
        return jsonString != null && !jsonString.isEmpty() && !jsonString.contains("is_default_data=true");
    }

}
