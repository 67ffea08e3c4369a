/*
 * Handles the Arabic voice version reply that checkUpdates always requests. When an update is
 * available, it posts notification id 12 (the value of ITC_ARABIC_VOICE_NOTIFICATION_ID) on the
 * Arabic voice channel. The Update and Cancel actions are broadcasts to NotificationReceiver, and
 * the body opens the app's launch activity. Success and failure both mark arabicVoiceChecked and
 * call stopIfIdle, so the service stops only after every check that checkUpdates is waiting on has
 * reported.
 */
package com.belrarix.bundle_downloader.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.receiver.NotificationReceiver;

import androidx.core.app.NotificationCompat;
import vms.remoteconfig.UpdateNotificationChannels;

class AppUpdateBackgroundService$4 implements VersionCallBackListener {
    public final AppUpdateBackgroundService service;

    public AppUpdateBackgroundService$4(AppUpdateBackgroundService appUpdateBackgroundService) {
        this.service = appUpdateBackgroundService;
    }

    @Override
    public void onSuccess(FileVersionData data) {
        // Set on every path before stopIfIdle. If it stayed false, stopIfIdle would never find the
        // service idle, because it needs this flag in both of its branches.
        this.service.arabicVoiceChecked = true;
        Log.d("appUpdateReceiver", "isItcArabicVoiceUpdateAvailable server call onSuccess");
        if (data.isUpdateAvailable()) {
            Log.d("appUpdateReceiver", "showArabicVoiceUpdateITCNotification enter");
            Intent updateIntent = new Intent(this.service.getApplicationContext(), NotificationReceiver.class);
            updateIntent.setAction("arabicVoiceUpdateClickITC");
            // Request codes 10080 and 10081 are kept apart from the codes used by the other update
            // notifications, so these PendingIntents do not overwrite theirs.
            PendingIntent pendingUpdateIntent = PendingIntent.getBroadcast(this.service, 10080, updateIntent, 201326592);
            PendingIntent pendingCancelIntent = PendingIntent.getBroadcast(this.service, 10081, new Intent(this.service.getApplicationContext(), NotificationReceiver.class).setAction("arabicVoiceCancelClickITC"), 201326592);
            Intent updateNotification = this.service.getApplicationContext().getPackageManager().getLaunchIntentForPackage(this.service.getApplicationContext().getPackageName());
            updateNotification.setFlags(603979776);
            PendingIntent pendingContentIntent = PendingIntent.getActivity(this.service.getApplicationContext(), 21, updateNotification, 201326592);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.service, AppUpdateBackgroundService.ITC_ARABIC_VOICE_FILE_CHANNEL_ID);
            builder.setContentTitle(this.service.getResources().getString(R.string.arabic_voice_update_available));
            builder.setSmallIcon(R.drawable.ic_download_14_dp);
            builder.setContentIntent(pendingContentIntent);
            builder.setOnlyAlertOnce(true);
            builder.setPriority(1);
            builder.addAction(R.drawable.ic_download_14_dp, this.service.getResources().getString(R.string.update), pendingUpdateIntent);
            builder.addAction(R.drawable.ic_bundle_downloader_close_circle_border_16_dp, this.service.getResources().getString(R.string.cancel), pendingCancelIntent);
            Notification notification = builder.build();
            // Posting happens only on API 26 and above, after the channel from
            // UpdateNotificationChannels is registered.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = UpdateNotificationChannels.createArabicVoiceChannel();
                NotificationManager manager = this.service.getSystemService(NotificationManager.class);
                manager.createNotificationChannel(notificationChannel);
                manager.notify(12, notification);
            }
        }
        // Called whether or not an update was found. On its own it stops nothing until the other
        // flags are also set.
        this.service.stopIfIdle();
    }

    @Override
    public void onFailure(String message) {
        this.service.arabicVoiceChecked = true;
        Log.d("appUpdateReceiver", "isItcArabicVoiceUpdateAvailable server call failed : " + message);
        // A failed request counts as checked, so one failing check cannot hold the service open.
        this.service.stopIfIdle();
    }
}
