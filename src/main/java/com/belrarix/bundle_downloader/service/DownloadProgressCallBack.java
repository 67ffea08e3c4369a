/*
 * Listener the background download service notifies with progress and its phase, with completion,
 * and with failure messages.
 */
package com.belrarix.bundle_downloader.service;

import com.belrarix.bundle_downloader.utils.ProgressType;

public interface DownloadProgressCallBack {
    void onDownloading(int progress, ProgressType progressType);
    void onDownloadFinished();
    void onDownloadFailed(String message);
}
