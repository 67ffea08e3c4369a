/*
 * Listens to the region download started by downloadRegionsIfAvailable. Progress calls produce
 * throttled foreground-notification updates and are forwarded to the static
 * regionFileDownloadListener. On finish, the stored region version data is reset, and a separate
 * notification is posted listing the regions ResponseUtils reports as having updates, with Update
 * and Cancel actions sent as broadcasts to NotificationReceiver. Both finish and failure stop the
 * service, clear isAppUpdateRegionFileDownloading, and tell the outside listener.
 */
package com.belrarix.bundle_downloader.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.receiver.NotificationReceiver;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.bundle_downloader.utils.ResponseUtils;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.app.NotificationCompat;
import vms.remoteconfig.UpdateNotificationChannels;

class AppUpdateBackgroundService$3 implements GarteLorDownloadListener {
    public final AppUpdateBackgroundService service;

    public AppUpdateBackgroundService$3(AppUpdateBackgroundService appUpdateBackgroundService) {
        this.service = appUpdateBackgroundService;
    }

    @Override
    public void onDownloadFinished() {
        // Reset runs before the list is read, and the list decides whether any notification is
        // shown.
        ResponseUtils.resetRegionVersionData(this.service.getApplicationContext());
        this.service.progress = 0;
        ArrayList<RegionNode> updates = ResponseUtils.getUpdateAvailableRegions(this.service.getApplicationContext());
        StringBuilder downloadedMaps = new StringBuilder();
        // An empty list skips the notification but still stops the service below.
        if (!updates.isEmpty()) {
            Iterator<RegionNode> it = updates.iterator();
            while (it.hasNext()) {
                downloadedMaps.append(it.next().getName());
                // Each name is followed by ", ", so regions A and B give the text "A, B, ".
                downloadedMaps.append(", ");
            }
            String message = downloadedMaps.toString();
            Intent updateIntent = new Intent(this.service.getApplicationContext(), NotificationReceiver.class);
            updateIntent.setAction("offlineMapsUpdateAvailableDownloadOMN");
            // Request codes 10078 and 10079 differ, so the Update and Cancel PendingIntents are
            // kept as two separate entries and each carries its own action.
            PendingIntent pendingUpdateIntent = PendingIntent.getBroadcast(this.service, 10078, updateIntent, 201326592);
            PendingIntent pendingCancelIntent = PendingIntent.getBroadcast(this.service, 10079, new Intent(this.service.getApplicationContext(), NotificationReceiver.class).setAction("offlineMapsUpdateAvailableCancelOMN"), 201326592);
            // Tapping the notification body opens the app's own launch activity.
            Intent updateNotification = this.service.getApplicationContext().getPackageManager().getLaunchIntentForPackage(this.service.getApplicationContext().getPackageName());
            updateNotification.setFlags(603979776);
            PendingIntent pendingContentIntent = PendingIntent.getActivity(this.service.getApplicationContext(), 10, updateNotification, 201326592);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this.service, "UpdateOfflineMapsChannelID");
            notification.setContentTitle("Offline maps update available!");
            notification.setContentText(message);
            notification.setSmallIcon(R.drawable.ic_notification_omn_icon);
            notification.setContentIntent(pendingContentIntent);
            notification.setOnlyAlertOnce(true);
            notification.setPriority(1);
            notification.addAction(R.drawable.ic_download_14_dp, "Update", pendingUpdateIntent);
            notification.addAction(R.drawable.ic_bundle_downloader_close_circle_border_16_dp, "Cancel", pendingCancelIntent);
            Notification updateLibraryNotification = notification.build();
            // The notification is built on all versions but posted only on API 26 and above, after
            // its channel is registered.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = UpdateNotificationChannels.createUpdateOfflineMapsChannel();
                NotificationManager manager = this.service.getSystemService(NotificationManager.class);
                manager.createNotificationChannel(notificationChannel);
                // Id 11 is the value of DOWNLOAD_UPDATE_OFFLINE_MAPS_CHANNEL_ID, so a later post
                // with that id replaces this notification.
                manager.notify(11, updateLibraryNotification);
            }
        }
        AppUpdateBackgroundService appUpdateBackgroundService = this.service;
        // The service is stopped before the flag is cleared and the outside listener is told.
        appUpdateBackgroundService.stopService(new Intent(appUpdateBackgroundService.getApplicationContext(), AppUpdateBackgroundService.class));
        AppUpdateBackgroundService.isAppUpdateRegionFileDownloading = false;
        if (AppUpdateBackgroundService.regionFileDownloadListener != null) {
            AppUpdateBackgroundService.regionFileDownloadListener.onDownloadFinished();
        }
    }

    @Override
    public void onDownloading(int percentage, ProgressType step, String downloadingFile) {
        this.service.progress = percentage;
        String message = null;

        if (step == ProgressType.DECOMPRESS) {
            message = this.service.getResources().getString(R.string.extracting_region_file);
        } else {
            message = this.service.getResources().getString(R.string.downloading_region_file);
        }

        // Progress values below 0 get no special handling here; they go to the notification bar
        // and the outside listener unchanged.
        if(percentage<0){
        }

        // Same 500 ms throttle on the shared notificationReady and throttleHandler fields as in
        // the base-file listener.
        if (this.service.notificationReady) {
            this.service.showForegroundNotification(message);
            this.service.notificationReady = false;
        } else if (this.service.throttleHandler == null) {
            this.service.throttleHandler = new Handler();
            this.service.throttleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    service.notificationReady = true;
                    service.throttleHandler = null;
                }
            }, 500);
        }

        if (AppUpdateBackgroundService.regionFileDownloadListener != null) {
            AppUpdateBackgroundService.regionFileDownloadListener.onDownloading(percentage, step, downloadingFile);
        }
    }

    @Override
    public void onDownloadFailed(String message) {
        AppUpdateBackgroundService appUpdateBackgroundService = this.service;
        appUpdateBackgroundService.progress = 0;
        appUpdateBackgroundService.stopService(new Intent(appUpdateBackgroundService.getApplicationContext(), AppUpdateBackgroundService.class));
        AppUpdateBackgroundService.isAppUpdateRegionFileDownloading = false;
        if (AppUpdateBackgroundService.regionFileDownloadListener != null) {
            AppUpdateBackgroundService.regionFileDownloadListener.onDownloadFailed(message);
        }
    }
}
