/*
 * Queues a city from the cities list's dialog through the same OfflineDownloads.queue as the
 * country and region rows.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.content.DialogInterface;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;

/**
 * Written from its caller (CitiesOfflineResourceDownloadAdapter's queue dialog): queues the city behind the running download; the row shows it waiting.
 */
public final class QueueConfirmClickListener implements DialogInterface.OnClickListener {
    public final CitiesOfflineResourceDownloadAdapter adapter;
    public final CitiesOfflineResourceDownloadAdapter.CitiesOfflineViewHolder holder;
    public final AvailableFiles file;

    public QueueConfirmClickListener(CitiesOfflineResourceDownloadAdapter.CitiesOfflineViewHolder holder, CitiesOfflineResourceDownloadAdapter adapter, AvailableFiles file) {
        this.adapter = adapter;
        this.holder = holder;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The file's code goes to the region download manager's queue; only when enqueue returns
        // true does the waiting spinner show and the icon hide, so a refused code leaves the row
        // unchanged.
        OfflineDownloads.queue(adapter.context, file, holder.waitingProgress, holder.downloadIcon);
    }
}
