/*
 * Confirms a city download from the cities list's dialog, sharing OfflineDownloads.start with the
 * country and region rows.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.content.DialogInterface;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;

/**
 * Written from its caller (CitiesOfflineResourceDownloadAdapter's download dialog): starts the city's download and shows its progress on the row.
 */
public final class DownloadConfirmClickListener implements DialogInterface.OnClickListener {
    public final CitiesOfflineResourceDownloadAdapter adapter;
    public final CitiesOfflineResourceDownloadAdapter.CitiesOfflineViewHolder holder;
    public final AvailableFiles file;
    public final int position;

    public DownloadConfirmClickListener(CitiesOfflineResourceDownloadAdapter adapter, CitiesOfflineResourceDownloadAdapter.CitiesOfflineViewHolder holder, int position, AvailableFiles file) {
        this.adapter = adapter;
        this.holder = holder;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The service starts first, saving the current time and turning the icon into a close
        // circle, with the first tile's version sent, or null when the file has no tiles; then the
        // adapter's startDownload gets the row and position.
        OfflineDownloads.start(adapter.context, file, holder.downloadProgress, holder.downloadIcon);
        adapter.startDownload(holder, position);
    }
}
