/*
 * Queues a region from the regions list's dialog through OfflineDownloads.queue, shared with the
 * country and city rows.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.content.DialogInterface;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;

/**
 * Written from its caller (RegionsOfflineResourceDownloadAdapter's queue dialog): queues the region behind the running download; the row shows it waiting.
 */
public final class QueueDialogClickListener implements DialogInterface.OnClickListener {
    public final RegionsOfflineResourceDownloadAdapter adapter;
    public final RegionsOfflineResourceDownloadAdapter.ItemViewHolder holder;
    public final AvailableFiles file;

    public QueueDialogClickListener(RegionsOfflineResourceDownloadAdapter.ItemViewHolder holder, RegionsOfflineResourceDownloadAdapter adapter, AvailableFiles file) {
        this.adapter = adapter;
        this.holder = holder;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a true result from the region download manager's enqueue of the file's code shows
        // the waiting spinner and hides the download icon; on false the row keeps its current
        // look.
        OfflineDownloads.queue(adapter.context, file, holder.waitingProgress, holder.downloadIcon);
    }
}
