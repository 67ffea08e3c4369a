package com.ne.services.android.navigation.testapp.adapter;

/**
 * Written from its caller (CitiesOfflineResourceDownloadAdapter.startDownload): the city row's
 * progress, as DownloadProgressCallback shows it on the other rows.
 */
public final class CityDownloadCallback extends DownloadProgressCallback {
    public CityDownloadCallback(CitiesOfflineResourceDownloadAdapter adapter,
                                CitiesOfflineResourceDownloadAdapter.CitiesOfflineViewHolder holder,
                                double onePercent, String fileSize, String serverPath) {
        super(holder.downloadProgress, holder.downloadIcon, onePercent, fileSize, serverPath);
    }
}
