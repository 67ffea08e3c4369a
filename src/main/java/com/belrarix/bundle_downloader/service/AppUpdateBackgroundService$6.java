/*
 * Handles the offline map version reply, which checkUpdates requests only when the bundle is
 * absent and the offline maps are downloaded. When an update is available, it posts notification
 * id 14 (the value of ITC_MAP_FILE_NOTIFICATION_ID) with Update and Cancel broadcasts to
 * NotificationReceiver. Both outcomes set mapsChecked and call stopIfIdle. Without the bundle,
 * stopIfIdle waits for this flag together with the voice, direction and search flags.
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

class AppUpdateBackgroundService$6 implements VersionCallBackListener {
    public final AppUpdateBackgroundService service;

    public AppUpdateBackgroundService$6(AppUpdateBackgroundService appUpdateBackgroundService) {
        this.service = appUpdateBackgroundService;
    }

    @Override
    public void onSuccess(FileVersionData data) {
        Log.d("appUpdateReceiver", "isOfflineMapsDownloaded server call onSuccess");
        // Set before any notification work, so stopIfIdle at the end counts this check even when
        // no update is found.
        this.service.mapsChecked = true;
        if (data.isUpdateAvailable()){
            Log.d("appUpdateReceiver", "showMapFileUpdateITCNotification enter");
            Intent updateIntent = new Intent(this.service.getApplicationContext(), NotificationReceiver.class);
            updateIntent.setAction("mapUpdateClickITC");
            // Request codes 10084 and 10085 keep these two PendingIntents apart from each other
            // and from the other update notifications.
            PendingIntent pendingUpdateIntent = PendingIntent.getBroadcast(this.service, 10084, updateIntent, 201326592);
            PendingIntent pendingCancelIntent = PendingIntent.getBroadcast(this.service, 10085, new Intent(this.service.getApplicationContext(), NotificationReceiver.class).setAction("mapCancelClickITC"), 201326592);
            Intent updateNotification = this.service.getApplicationContext().getPackageManager().getLaunchIntentForPackage(this.service.getApplicationContext().getPackageName());
            updateNotification.setFlags(603979776);
            PendingIntent pendingContentIntent = PendingIntent.getActivity(this.service.getApplicationContext(), 23, updateNotification, 201326592);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.service, AppUpdateBackgroundService.ITC_MAP_FILE_CHANNEL_ID);
            builder.setContentTitle(this.service.getResources().getString(R.string.offline_map_update_available));
            builder.setSmallIcon(R.drawable.ic_download_14_dp);
            builder.setContentIntent(pendingContentIntent);
            builder.setOnlyAlertOnce(true);
            builder.setPriority(1);
            builder.addAction(R.drawable.ic_download_14_dp, this.service.getResources().getString(R.string.update), pendingUpdateIntent);
            builder.addAction(R.drawable.ic_bundle_downloader_close_circle_border_16_dp, this.service.getResources().getString(R.string.cancel), pendingCancelIntent);
            Notification notification = builder.build();
            // The notification is posted only on API 26 and above, after its channel from
            // UpdateNotificationChannels is created.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = UpdateNotificationChannels.createMapFileChannel();
                NotificationManager manager = this.service.getSystemService(NotificationManager.class);
                manager.createNotificationChannel(notificationChannel);
                manager.notify(14, notification);
                Log.d("appUpdateReceiver", "showMapFileUpdateITCNotification called");

            }

        }

        // Whether the service actually stops depends on the direction and search checks also being
        // marked.
        this.service.stopIfIdle();
    }

    @Override
    public void onFailure(String message) {
        Log.d("appUpdateReceiver", "isOfflineMapsDownloaded server call failed : " + message);

        // Failure counts as checked, so a failed map request does not keep the service running.
        this.service.mapsChecked = true;
        this.service.stopIfIdle();
    }
}
