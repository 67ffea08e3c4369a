package com.ne.services.android.navigation.testapp.Helper;


import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ProgressType;

/**
 * Written from its caller (OnboardMapInitializeHelper.startFontDownload): the step's progress goes to the
 * onboarding's download listener, its failure through notifyDownloadFailed, and its end marks the onboarding data finished and tells both listeners.
 */
public final class FontDownloadCallback implements GarteLorDownloadListener {
    public final OnboardMapInitializeHelper helper;

    public FontDownloadCallback(OnboardMapInitializeHelper helper) {
        this.helper = helper;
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
        helper.downloadFinished = true;
        if (helper.downloadListener != null) helper.downloadListener.onDownloadFinished();
        if (helper.finishListener != null) helper.finishListener.onDownloadFinished();
    }
}
