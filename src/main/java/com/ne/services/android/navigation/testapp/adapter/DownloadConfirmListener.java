/*
 * Confirms a country download from the country list's dialog; the same start path serves the city
 * and region rows.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.content.DialogInterface;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;

/**
 * Written from its caller (CountriesOfflineResourceDownloadAdapter.showDownloadDialog's Download
 * button): starts the file's download and shows its progress on the row.
 */
public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final CountriesOfflineResourceDownloadAdapter adapter;
    public final CountriesOfflineResourceDownloadAdapter.ItemViewHolder holder;
    public final int position;
    public final AvailableFiles file;

    public DownloadConfirmListener(CountriesOfflineResourceDownloadAdapter adapter,
                                   CountriesOfflineResourceDownloadAdapter.ItemViewHolder holder, int position, AvailableFiles file) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // OfflineDownloads.start saves the current time as the last map download time, starts the
        // download service with the file's id, code, server path, name and first tile version,
        // shows the progress bar and sets the close-circle icon; trackDownloadProgress then gets
        // the row and position.
        OfflineDownloads.start(adapter.context, file, holder.downloadProgress, holder.downloadIcon);
        adapter.trackDownloadProgress(holder, position);
    }
}
