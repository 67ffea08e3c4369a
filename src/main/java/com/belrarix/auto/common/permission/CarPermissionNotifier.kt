// Written from its callers (RequestPermissionScreen): on a car screen projected from the phone the
// location permission can only be granted on the phone, so a notification there leads to it.
package com.belrarix.auto.common.permission

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belrarix.auto.common.R

object CarPermissionNotifier {
    private const val CHANNEL_ID = "car_permission"
    private const val NOTIFICATION_ID = 4201

    /** What the car app asks for: the location, fine and coarse. */
    fun permissions(): List<String> =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Posts the notification that opens the app's settings on the phone. False when the phone
     * shows no notifications of the app, so nothing was posted.
     */
    fun show(context: Context): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.car_permission_channel_name),
                NotificationManager.IMPORTANCE_HIGH)
        )
        val settings = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_info_24)
            .setContentTitle(context.getString(R.string.car_permission_notification_title))
            .setContentText(context.getString(R.string.car_permission_notification_text))
            .setContentIntent(PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            return false
        }
        return true
    }

    fun cancel(context: Context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
    }
}
