package com.ne.services.android.navigation.testapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Tiles;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.util.Calendar;

/**
 * The two answers of the older download list's dialogs, shared by the country, region and city
 * rows' confirm listeners: a confirmed download starts the download service for the file and the
 * row shows its progress; a confirmed queue entry joins the download manager's queue and the row
 * shows it waiting.
 */
final class OfflineDownloads {
    private OfflineDownloads() {
    }

    static void start(Context context, AvailableFiles file, ProgressBar progress, ImageView icon) {
        String version = null;
        if (file.getTiles() != null && !file.getTiles().isEmpty()) {
            Double v = ((Tiles) file.getTiles().get(0)).getVersion();
            version = v == null ? null : String.valueOf(v);
        }
        Preferences.saveLastMapDownloadTime(context, Calendar.getInstance().getTimeInMillis());
        BackgroundFileDownloadService.startBackgroundFileDownloadService(context, file.getId(),
                file.getCode(), file.getServerPath(), file.getName(), version);
        progress.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.ic_close_circle_border_16_dp);
    }

    static void queue(Context context, AvailableFiles file, ProgressBar waiting, ImageView icon) {
        if (RegionDownloadManager.getInstance(context).enqueue(file.getCode())) {
            waiting.setVisibility(View.VISIBLE);
            icon.setVisibility(View.GONE);
        }
    }
}
