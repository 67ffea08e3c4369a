/*
 * Handles the offline bundle version reply, which checkUpdates requests only when StorageUtils
 * reports the offline bundle as downloaded. When an update is available, it posts notification id
 * 13 (the value of ITC_OFFLINE_BUNDLE_NOTIFICATION_ID) with Update and Cancel broadcasts to
 * NotificationReceiver. On both success and failure, it marks offlineBundleChecked and calls
 * stopIfIdle. With the bundle present, stopIfIdle needs only this flag and arabicVoiceChecked.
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
import vms.remoteconfig.NotificationChannelFactory;

class AppUpdateBackgroundService$5 implements VersionCallBackListener {
    public final AppUpdateBackgroundService service;

    public AppUpdateBackgroundService$5(AppUpdateBackgroundService appUpdateBackgroundService) {
        this.service = appUpdateBackgroundService;
    }

    @Override
    public void onSuccess(FileVersionData data) {
        // Set first, so the stopIfIdle call at the end sees this check as done on both paths.
        this.service.offlineBundleChecked = true;

        Log.d("appUpdateReceiver", "ItcOfflineBundle UpdateAvailable server call onSuccess");
        if (data.isUpdateAvailable()){
            Intent updateIntent = new Intent(this.service.getApplicationContext(), NotificationReceiver.class);
            updateIntent.setAction("offlineBundleUpdateClickITC");
            // Request codes 10082 and 10083 are distinct from the other notifications' codes, so
            // each action keeps its own PendingIntent.
            PendingIntent pendingUpdateIntent = PendingIntent.getBroadcast(this.service, 10082, updateIntent, 201326592);
            PendingIntent pendingCancelIntent = PendingIntent.getBroadcast(this.service, 10083, new Intent(this.service.getApplicationContext(), NotificationReceiver.class).setAction("offlineBundleCancelClickITC"), 201326592);
            Intent updateNotification = this.service.getApplicationContext().getPackageManager().getLaunchIntentForPackage(this.service.getApplicationContext().getPackageName());
            updateNotification.setFlags(603979776);
            PendingIntent pendingContentIntent = PendingIntent.getActivity(this.service.getApplicationContext(), 22, updateNotification, 201326592);
            // The channel id is written as a literal string here; it has the same value as
            // ITC_OFFLINE_BUNDLE_FILE_CHANNEL_ID.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.service, "itcOfflineBundleFileChannelID");
            builder.setContentTitle(this.service.getResources().getString(R.string.offline_bundle_update_available));
            builder.setSmallIcon(R.drawable.ic_download_14_dp);
            builder.setContentIntent(pendingContentIntent);
            builder.setOnlyAlertOnce(true);
            builder.setPriority(1);
            builder.addAction(R.drawable.ic_download_14_dp, this.service.getResources().getString(R.string.update), pendingUpdateIntent);
            builder.addAction(R.drawable.ic_bundle_downloader_close_circle_border_16_dp, this.service.getResources().getString(R.string.cancel), pendingCancelIntent);
            Notification notification = builder.build();
            // Posting happens only on API 26 and above, with the channel from
            // NotificationChannelFactory registered just before.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = NotificationChannelFactory.createOfflineBundleChannel();
                NotificationManager manager = this.service.getSystemService(NotificationManager.class);
                manager.createNotificationChannel(notificationChannel);
                manager.notify(13, notification);
            }
        }

        // Run after the notification is posted, so the service is not stopped before the update
        // notice appears.
        this.service.stopIfIdle();

    }

    @Override
    public void onFailure(String message) {
        // A failed request still completes this check for stopIfIdle.
        this.service.offlineBundleChecked = true;
        Log.d("appUpdateReceiver", "ItcOfflineBundle UpdateAvailable  server call failed : " + message);
        this.service.stopIfIdle();
    }
}
