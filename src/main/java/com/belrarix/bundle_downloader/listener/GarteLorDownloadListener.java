/*
 * Reports download progress with its type and display name, a failure for a named item, and
 * overall completion.
 */
package com.belrarix.bundle_downloader.listener;

import com.belrarix.bundle_downloader.utils.ProgressType;

public interface GarteLorDownloadListener {
    void onDownloading(int progress, ProgressType type, String displayName);
    void onDownloadFailed(String displayName);
    void onDownloadFinished();
}
