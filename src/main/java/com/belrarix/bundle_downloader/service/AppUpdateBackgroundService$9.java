/*
 * Listens to the Arabic voice download started by onStartCommand. It shows throttled downloading
 * or extracting messages in the foreground notification, and it clears isItcArabicVoiceDownloading
 * and stops the service when the download ends either way. It forwards nothing to an outside
 * listener.
 */
package com.belrarix.bundle_downloader.service;

import android.content.Intent;
import android.os.Handler;

import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ProgressType;

import android.util.Log;

class AppUpdateBackgroundService$9 implements GarteLorDownloadListener {
    public final AppUpdateBackgroundService service;

    public AppUpdateBackgroundService$9(AppUpdateBackgroundService appUpdateBackgroundService) {
        this.service = appUpdateBackgroundService;
    }

    @Override
    public void onDownloading(int percentage, ProgressType step, String downloadingFile) {
        // Stored on the service because showForegroundNotification reads progress when it draws
        // the bar.
        this.service.progress = percentage;
        Log.d("appUpdateReceiver", "downloadArabicVoiceForITC : onDownloading : " + percentage);
        String message = null;

        if (step == ProgressType.DECOMPRESS) {
            message = this.service.getResources().getString(R.string.extracting_arabic_voice_file);
        } else {
            message = this.service.getResources().getString(R.string.downloading_arabic_voice_file);
        }

        // Same 500 ms throttle on the shared notificationReady and throttleHandler fields as the
        // other download listeners.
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
        // Finish and failure are handled alike: clear the static flag, then stop the service.
        AppUpdateBackgroundService.isItcArabicVoiceDownloading = false;
        this.service.stopService(new Intent(this.service.getApplicationContext(), AppUpdateBackgroundService.class));
    }

    @Override
    public void onDownloadFailed(String message) {
        AppUpdateBackgroundService.isItcArabicVoiceDownloading = false;
        this.service.stopService(new Intent(this.service.getApplicationContext(), AppUpdateBackgroundService.class));
    }
}
