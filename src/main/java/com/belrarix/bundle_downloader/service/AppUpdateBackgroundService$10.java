/*
 * Listens to the offline-file download that downloadOfflineFiles starts. It shows throttled
 * download or extract messages using the texts that method chose for the file type, and it stops
 * the service when the download ends either way. Unlike the base and region listeners, it forwards
 * nothing to an outside listener.
 */
package com.belrarix.bundle_downloader.service;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ProgressType;

class AppUpdateBackgroundService$10 implements GarteLorDownloadListener {
    public final AppUpdateBackgroundService service;

    public AppUpdateBackgroundService$10(AppUpdateBackgroundService appUpdateBackgroundService) {
        this.service = appUpdateBackgroundService;
    }

    @Override
    public void onDownloading(int percentage, ProgressType step, String downloadingFile) {
        this.service.progress = percentage;
        Log.d("appUpdateReceiver", "downloadItcOfflineBundle :" + this.service.downloadingText + " : " + percentage);
        String message = null;

        if (step == ProgressType.DECOMPRESS) {
            // downloadingText and extractingText are set by downloadOfflineFiles just before this
            // download starts, so they match the requested OfflineType.
            message = this.service.extractingText;
        } else {
            message = this.service.downloadingText;
        }

        // Same 500 ms throttle as the other download listeners, sharing the service's
        // notificationReady and throttleHandler fields.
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
    }

    @Override
    public void onDownloadFinished() {
        // Success and failure are handled the same way: clear the static flag, then stop the
        // service.
        AppUpdateBackgroundService.isItcOfflineBundleDownloading = false;
        this.service.stopService(new Intent(this.service.getApplicationContext(), AppUpdateBackgroundService.class));
    }

    @Override
    public void onDownloadFailed(String message) {
        AppUpdateBackgroundService.isItcOfflineBundleDownloading = false;
        this.service.stopService(new Intent(this.service.getApplicationContext(), AppUpdateBackgroundService.class));
    }
}
