/*
 * Handles the reply to the base-file version request that onStartCommand starts for the version
 * check, and drives the next step of the update chain. The reply is stored through ResponseUtils.
 * If the base file has an update, it is downloaded with a listener that throttles
 * foreground-notification refreshes and forwards progress to the static baseFileDownloadListener.
 * When the download finishes, the chain continues with region downloads, or with checkUpdates when
 * the country code is "NE". Without a base update, the same country test and the static
 * isRegionFileUpdateAvailable flag choose between checkUpdates, downloadRegionsIfAvailable and a
 * new region version request.
 */
package com.belrarix.bundle_downloader.service;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.bundle_downloader.utils.ResponseUtils;

import app.remoteconfig.CountryCode;

class AppUpdateBackgroundService$1 implements VersionCallBackListener {
    public final AppUpdateBackgroundService service;

    public AppUpdateBackgroundService$1(AppUpdateBackgroundService appUpdateBackgroundService) {
        this.service = appUpdateBackgroundService;
    }

    @Override
    public void onSuccess(FileVersionData data) {
        // The reply is stored first and then read back, and the read-back copy is used only for
        // the two log lines below.
        ResponseUtils.storeBaseFileResponse(this.service.getApplicationContext(), data);
        FileVersionData upData = ResponseUtils.getBaseFileResponse(this.service.getApplicationContext());
        Log.d("appUpdateReceiver", "storedData : " + (upData == null));
        if (upData != null) {
            Log.d("appUpdateReceiver", "storedData : " + upData.isUpdateAvailable() + " -- " + upData.getAvailableVersion());
        }
        // Only an available base update starts a download; every other case goes to the else-if
        // chain at the end of the method.
        if (data.isUpdateAvailable()) {
            this.service.showForegroundNotification(this.service.getResources().getString(R.string.downloading_base_file));
            // Set before the library call, so outside code reading the static flag sees the
            // download as running as soon as it starts.
            AppUpdateBackgroundService.isAppUpdateBaseFileDownloading = true;
            GarteLorMap.getInstance().initializeGarteLorMapLibrary(this.service.getApplicationContext(), new GarteLorDownloadListener() {
                @Override
                public void onDownloadFinished() {
                    // Progress goes back to 0 so the next foreground notification, from the region
                    // or update-check step, starts with an empty bar.
                    ResponseUtils.resetMapVersionData(service.getApplicationContext());
                    service.progress = 0;

                    // Outside "NE", the next step is the region download, which stops the service
                    // itself when no region update is flagged. Under "NE", the next step is the
                    // per-file update checks.
                    if (!CountryCode.getCountryCode().equalsIgnoreCase("NE")){
                        service.downloadRegionsIfAvailable();
                    } else {
                        service.checkUpdates();
                    }


                    // The flag is cleared only after the next step has been started, and the
                    // outside listener is told last.
                    AppUpdateBackgroundService.isAppUpdateBaseFileDownloading = false;
                    if (AppUpdateBackgroundService.baseFileDownloadListener != null) {
                        AppUpdateBackgroundService.baseFileDownloadListener.onDownloadFinished();
                    }
                }

                @Override
                public void onDownloading(int percentage, ProgressType step, String downloadingFile) {
                    service.progress = percentage;

                    String message = null;

                    if (step == ProgressType.DECOMPRESS) {
                        message = service.getResources().getString(R.string.extracting_base_file);
                    } else {
                        message = service.getResources().getString(R.string.downloading_base_file);
                    }

                    if(percentage<0){

                    }

                    // The refresh is throttled. notificationReady starts false, so the first call
                    // only posts a 500 ms timer. The first call after the timer fires refreshes
                    // the notification and clears the flag again. Calls made while a timer is
                    // pending do nothing here, so the notification is redrawn at most about once
                    // per 500 ms, and only when progress calls keep arriving.
                    if (service.notificationReady) {
                        service.showForegroundNotification(message);
                        service.notificationReady = false;
                    } else if (service.throttleHandler == null) {
                        // Handler() binds to the looper of the calling thread, so this callback
                        // has to arrive on a thread that has one.
                        service.throttleHandler = new Handler();
                        service.throttleHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                service.notificationReady = true;
                                service.throttleHandler = null;
                            }
                        }, 500);
                    }

                    // Every progress call is forwarded, including those that did not redraw the
                    // notification.
                    if (AppUpdateBackgroundService.baseFileDownloadListener != null) {
                        AppUpdateBackgroundService.baseFileDownloadListener.onDownloading(percentage, step, downloadingFile);
                    }
                }

                @Override
                public void onDownloadFailed(String message) {
                    service.progress = 0;

                    // On failure, the service is stopped before the flag is cleared and the
                    // outside listener is told.
                    service.stopService(new Intent(service.getApplicationContext(), AppUpdateBackgroundService.class));
                    AppUpdateBackgroundService.isAppUpdateBaseFileDownloading = false;
                    if (AppUpdateBackgroundService.baseFileDownloadListener != null) {
                        AppUpdateBackgroundService.baseFileDownloadListener.onDownloadFailed(message);
                    }
                }
            });
        } else if (CountryCode.getCountryCode().equalsIgnoreCase("NE")) {
            this.service.checkUpdates();
        } else if (AppUpdateBackgroundService.isRegionFileUpdateAvailable) {
            this.service.downloadRegionsIfAvailable();
        } else {
            this.service.checkRegionVersion(1);
        }
    }

    @Override
    public void onFailure(String message) {
        Log.d("appUpdateReceiver", "base file server call failed : " + message);
        AppUpdateBackgroundService appUpdateBackgroundService = this.service;
        // A failed base version request ends the whole run, whatever the region request started
        // alongside it later reports.
        appUpdateBackgroundService.stopService(new Intent(appUpdateBackgroundService.getApplicationContext(), AppUpdateBackgroundService.class));
    }
}
