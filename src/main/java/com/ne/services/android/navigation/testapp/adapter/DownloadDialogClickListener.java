/*
 * Confirms a region download from the regions list's dialog, through the same
 * OfflineDownloads.start as the country and city rows.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.content.DialogInterface;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;

/**
 * Written from its caller (RegionsOfflineResourceDownloadAdapter's download dialog): starts the region's download and shows its progress on the row.
 */
public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    public final RegionsOfflineResourceDownloadAdapter adapter;
    public final RegionsOfflineResourceDownloadAdapter.ItemViewHolder holder;
    public final AvailableFiles file;
    public final int position;

    public DownloadDialogClickListener(RegionsOfflineResourceDownloadAdapter adapter, RegionsOfflineResourceDownloadAdapter.ItemViewHolder holder, int position, AvailableFiles file) {
        this.adapter = adapter;
        this.holder = holder;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Starting the service comes first: the current time is saved as the last download time,
        // the progress bar shows and the icon becomes a close circle; then the adapter's
        // startTileDownload gets the row and position.
        OfflineDownloads.start(adapter.context, file, holder.downloadProgress, holder.downloadIcon);
        adapter.startTileDownload(holder, position);
    }
}
