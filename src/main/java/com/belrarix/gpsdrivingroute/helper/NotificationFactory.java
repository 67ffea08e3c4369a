/*
 * Posts one offer notification per call. It first ensures the promotions channel exists. It then
 * looks up the offer's category, action and title by its name, and puts the first two as extras on
 * a splash-screen intent. That intent is wrapped in a PendingIntent, and the notification is shown
 * under a fixed id.
 */
package com.belrarix.gpsdrivingroute.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.SplashActivity;
import com.belrarix.gpsdrivingroute.promotion.PromotionAndOfferNotifications;

/*
 * Written from its callers: the promotion and offer notifications (the offer's title and when it ends), opening the
 * shell's splash with the offer's category and action, which the route screen answers.
 */
public class NotificationFactory {
    /**
     * A channel's user settings stay tied to this string, so changing it creates a separate
     * channel.
     */
    static final String CHANNEL_ID = "gdr_promotions";
    /**
     * Every offer uses this one id, so a new offer replaces the notification still showing instead
     * of stacking beside it.
     */
    static final int PROMOTION_NOTIFICATION_ID = 7001;

    public static void sendPromotionOrOffersNotification(Context context, String offerName, String when) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This runs on every call. For an existing id, Android keeps the settings the user changed
        // and only refreshes the channel's name.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.text_promotion_channel), NotificationManager.IMPORTANCE_DEFAULT));
        Intent splash = new Intent(context, SplashActivity.class)
                .putExtra("category", PromotionAndOfferNotifications.getNotificationCategory(context, offerName))
                .putExtra("action", PromotionAndOfferNotifications.getNotificationAction(context, offerName));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps in the newest
        // extras. FLAG_IMMUTABLE stops the receiving app from altering them.
        PendingIntent open = PendingIntent.getActivity(context, 0, splash, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                .setContentTitle(PromotionAndOfferNotifications.getNotificationTitle(context, offerName))
                .setContentText(context.getString(R.string.text_promotion_ends, when))
                .setContentIntent(open)
                .setAutoCancel(true);
        manager.notify(PROMOTION_NOTIFICATION_ID, builder.build());
    }
}
