package com.ne.services.android.navigation.testapp.Helper;

import android.content.Context;

import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ProgressType;

/**
 * Written from its caller (OnboardMapInitializeHelper.startRegionDownload): the step's progress goes to the
 * onboarding's download listener, its failure through notifyDownloadFailed, and its end starts the fonts step.
 */
public final class RegionDownloadCallback implements GarteLorDownloadListener {
    public final OnboardMapInitializeHelper helper;
    public final Context context;

    public RegionDownloadCallback(OnboardMapInitializeHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onDownloading(int progress, ProgressType type, String displayName) {
        if (helper.downloadListener != null) {
            helper.downloadListener.onDownloading(progress);
        }
    }

    @Override
    public void onDownloadFailed(String message) {
        helper.notifyDownloadFailed(message);
    }

    @Override
    public void onDownloadFinished() {
        helper.startFontDownload(context);
    }
}
