/*
 * Carries one file and its row from the country list's queue dialog to OfflineDownloads.queue,
 * which asks the region download manager to enqueue the file's code.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.content.DialogInterface;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;

/**
 * Written from its caller (CountriesOfflineResourceDownloadAdapter.showAddToQueueDialog's Add
 * button): queues the file behind the running download; the row shows it waiting.
 */
public final class AddToQueueConfirmListener implements DialogInterface.OnClickListener {
    public final CountriesOfflineResourceDownloadAdapter adapter;
    public final AvailableFiles file;
    public final CountriesOfflineResourceDownloadAdapter.ItemViewHolder holder;

    public AddToQueueConfirmListener(CountriesOfflineResourceDownloadAdapter adapter, AvailableFiles file,
                                     CountriesOfflineResourceDownloadAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The waiting spinner shows and the icon hides only when enqueue returns true; a refused
        // code leaves the row as it was.
        OfflineDownloads.queue(adapter.context, file, holder.waitingProgress, holder.downloadIcon);
    }
}
