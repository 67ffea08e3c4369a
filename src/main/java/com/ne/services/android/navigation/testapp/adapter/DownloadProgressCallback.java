/*
 * Turns download-service events into changes on one row's progress bar and icon; the country and
 * region constructors only pick those two views from their holders and hand them to the view-based
 * constructor.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.belrarix.bundle_downloader.service.DownloadProgressCallBack;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.ne.services.android.navigation.testapp.R;

/**
 * Written from its callers (the country and region adapters' trackDownloadProgress and
 * startTileDownload, CityDownloadCallback for the cities): shows the running download's progress
 * on its row; when it finishes the row shows the tick, when it fails the progress hides and the
 * message shows.
 */
public class DownloadProgressCallback implements DownloadProgressCallBack {
    public final ProgressBar progressBar;
    public final ImageView downloadIcon;
    public final double onePercent;
    public final String fileSize;
    public final String serverPath;

    public DownloadProgressCallback(CountriesOfflineResourceDownloadAdapter adapter,
                                    CountriesOfflineResourceDownloadAdapter.ItemViewHolder h,
                                    double onePercent, String fileSize, String serverPath) {
        this(h.downloadProgress, h.downloadIcon, onePercent, fileSize, serverPath);
    }

    public DownloadProgressCallback(RegionsOfflineResourceDownloadAdapter adapter,
                                    RegionsOfflineResourceDownloadAdapter.ItemViewHolder h,
                                    double onePercent, String fileSize, String serverPath) {
        this(h.downloadProgress, h.downloadIcon, onePercent, fileSize, serverPath);
    }

    public DownloadProgressCallback(ProgressBar progressBar, ImageView downloadIcon, double onePercent,
                                    String fileSize, String serverPath) {
        this.progressBar = progressBar;
        this.downloadIcon = downloadIcon;
        this.onePercent = onePercent;
        this.fileSize = fileSize;
        this.serverPath = serverPath;
    }

    @Override
    public void onDownloading(int progress, ProgressType progressType) {
        // Every update is posted through the progress bar, so it runs on the view's UI thread
        // whichever thread reports the event.
        progressBar.post(() -> {
            progressBar.setVisibility(View.VISIBLE);
            // progress goes to the bar as given, so the reported value must be on the bar's scale
            // (0 to 100 with the default maximum).
            progressBar.setProgress(progress);
        });
    }

    @Override
    public void onDownloadFinished() {
        progressBar.post(() -> {
            // The bar hides and the icon, which the queue path hides while a row waits, shows
            // again as a tick.
            progressBar.setVisibility(View.GONE);
            downloadIcon.setVisibility(View.VISIBLE);
            downloadIcon.setImageResource(R.drawable.tick_16);
        });
    }

    @Override
    public void onDownloadFailed(String message) {
        progressBar.post(() -> {
            progressBar.setVisibility(View.GONE);
            downloadIcon.setVisibility(View.VISIBLE);
            // On failure the icon goes back to the download icon rather than the close circle set
            // at start, and the message is toasted with the bar's context.
            downloadIcon.setImageResource(R.drawable.ic_download_20_dp);
            Toast.makeText(progressBar.getContext(), message, Toast.LENGTH_SHORT).show();
        });
    }
}
