/*
 * Handles a region version reply, stores it through ResponseUtils, and publishes the update flag
 * in the static isRegionFileUpdateAvailable. type comes from checkRegionVersion. With 0 (the early
 * request from onStartCommand) the reply is only recorded. With 1 (made from the base reply
 * handler) it also either starts the region download or stops the service.
 */
package com.belrarix.bundle_downloader.service;

import android.content.Intent;
import android.util.Log;

import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;



class AppUpdateBackgroundService$2 implements VersionCallBackListener {
    public final AppUpdateBackgroundService service;
    /**
     * 1 lets this reply continue or end the run. Any other value only records the result.
     */
    public final int type;

    public AppUpdateBackgroundService$2(AppUpdateBackgroundService appUpdateBackgroundService, int i) {
        this.service = appUpdateBackgroundService;
        this.type = i;
    }

    @Override
    public void onSuccess(FileVersionData data) {
        ResponseUtils.storeRegionFileResponse(this.service.getApplicationContext(), data);
        FileVersionData upData = ResponseUtils.getRegionFileResponse(this.service.getApplicationContext());
        Log.d("appUpdateReceiver", "storedData : Region : " + (upData == null));
        if (upData != null) {
            Log.d("appUpdateReceiver", "storedData : Region : " + upData.isUpdateAvailable() + " -- " + upData.getAvailableVersion());
        }
        // The flag is written for both types, so a type-0 reply that arrives before the base reply
        // decides which branch the base handler takes.
        AppUpdateBackgroundService.isRegionFileUpdateAvailable = data.isUpdateAvailable();
        // With type 1 and an update, downloadRegionsIfAvailable re-reads the flag just written, so
        // it starts the region download.
        if (this.type == 1 && data.isUpdateAvailable()) {
            this.service.downloadRegionsIfAvailable();
        } else if (this.type == 1 && !data.isUpdateAvailable()) {
            AppUpdateBackgroundService appUpdateBackgroundService = this.service;
            appUpdateBackgroundService.stopService(new Intent(appUpdateBackgroundService.getApplicationContext(), AppUpdateBackgroundService.class));
        }
    }

    @Override
    public void onFailure(String message) {
        Log.d("appUpdateReceiver", "region file server call failed : " + message);
        // A failed type-0 request leaves the run to the base reply; only a failed type-1 request
        // stops the service.
        if (this.type == 1) {
            AppUpdateBackgroundService appUpdateBackgroundService = this.service;
            appUpdateBackgroundService.stopService(new Intent(appUpdateBackgroundService.getApplicationContext(), AppUpdateBackgroundService.class));
        }
    }
}
