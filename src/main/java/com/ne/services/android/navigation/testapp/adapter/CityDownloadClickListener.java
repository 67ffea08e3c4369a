/*
 * Decides what a tap on a city row's download icon does, from three facts read at tap time:
 * whether the download service runs, whether the device is online and whether the city's name is
 * among the stored maps.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

/**
 * Written from its caller (CitiesOfflineResourceDownloadAdapter's download icon), as the country rows' handleDownloadClick does it:
 * while the download service runs, a tap on the row being downloaded stops it and a tap on another
 * row offers to queue it; otherwise a map that is not stored, or has a newer version, is offered
 * for download (with a connection).
 */
public final class CityDownloadClickListener implements View.OnClickListener {
    public final CitiesOfflineResourceDownloadAdapter adapter;
    public final int position;
    /**
     * Captured at bind time; the stored check matches name against each downloaded file's name,
     * while version and serverPath feed the newer-version check.
     */
    public final String name;
    public final double version;
    public final String serverPath;
    public final CitiesOfflineResourceDownloadAdapter.CitiesOfflineViewHolder holder;

    public CityDownloadClickListener(CitiesOfflineResourceDownloadAdapter adapter, int position, String name, double version, String serverPath, CitiesOfflineResourceDownloadAdapter.CitiesOfflineViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
        this.version = version;
        this.serverPath = serverPath;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The file is rebuilt from the adapter's current cities list at position, so position must
        // still index that list when the tap comes.
        AvailableFiles file = new AvailableFiles((com.belrarix.bundle_downloader.AvailableOfflineDetails.City) adapter.cities.get(position));
        if (adapter.isMyServiceRunning(BackgroundFileDownloadService.class)) {
            // Equal codes mean this city is the one downloading: the engine stops, the service
            // stops and -1 is saved as the last download time, in place of the start time that
            // OfflineDownloads.start records.
            if (file.getCode().equals(StorageUtils.getInstance().getDownloadingFileCode())) {
                GarteLorMap.getInstance().stopDownloading();
                adapter.context.stopService(new Intent(adapter.context, BackgroundFileDownloadService.class));
                Preferences.saveLastMapDownloadTime(adapter.context, -1L);
            } else {
                CitiesOfflineResourceDownloadAdapter.showQueueDialog(holder, adapter, file);
            }
            // Both branches return, so no new download starts from this tap while one runs; the
            // connection check below applies only to new downloads.
            return;
        }
        if (!Utils.isInternetAvailable(adapter.context)) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
            return;
        }
        boolean stored = false;
        // A null list counts as nothing stored.
        if (adapter.downloadedRegions != null) {
            for (Object downloaded : adapter.downloadedRegions) {
                if (name.equals(((AvailableFiles) downloaded).getName())) {
                    stored = true;
                    break;
                }
            }
        }
        // A stored map with no newer version gets no dialog and no message.
        if (!stored || StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(adapter.context, version, serverPath)) {
            CitiesOfflineResourceDownloadAdapter.showDownloadDialog(adapter, holder, position, file);
        }
    }
}
