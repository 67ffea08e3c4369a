/*
 * Callbacks about map downloads. Most of them receive the affected SKToolsDownloadItem, while a
 * cancellation names either all downloads or a single item code.
 */
package com.zentatec.ngx.sdktools.download;

/*
 * Written from its callers: what the map download manager reports.
 */
public interface SKToolsDownloadListener {
    void onInstallStarted(SKToolsDownloadItem item);

    void onInstallFinished(SKToolsDownloadItem item);

    void onAllDownloadsCancelled();

    void onDownloadCancelled(String itemCode);

    void onDownloadPaused(SKToolsDownloadItem item);

    void onDownloadProgress(SKToolsDownloadItem item);

    void onInternetConnectionFailed(SKToolsDownloadItem item, boolean allSuspended);

    void onNotEnoughMemoryOnCurrentStorage(SKToolsDownloadItem item);
}
