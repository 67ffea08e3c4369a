package com.belrarix.gpsdrivingroute.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.ParkingNavigationActivity;

/*
 * Written from its caller: the parking screen's alarm fires this receiver when the parking time is up; it posts a\n * notification that opens the parking screen.
 */
public class ParkingNotification extends BroadcastReceiver {
    static final String CHANNEL_ID = "gdr_parking";
    static final int PARKING_NOTIFICATION_ID = 7002;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.text_parking_channel), NotificationManager.IMPORTANCE_HIGH));
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, ParkingNavigationActivity.class), PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                .setContentTitle(context.getString(R.string.text_parking_time_over))
                .setContentIntent(open)
                .setAutoCancel(true);
        manager.notify(PARKING_NOTIFICATION_ID, builder.build());
    }
}
