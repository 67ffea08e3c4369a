/*
 * Splits a tap on a country row's icon between deleting a stored map and the shared download
 * handling, choosing by the list's file type and by whether the row's file is the one being
 * downloaded.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.view.View;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (CountriesOfflineResourceDownloadAdapter's download icon): on a
 * downloaded row that is not downloading, the icon (a close circle) deletes the stored map and the
 * downloaded list shows again; otherwise it starts, queues or stops the download
 * (handleDownloadClick).
 */
public final class DownloadIconClickListener implements View.OnClickListener {
    public final int position;
    public final CountriesOfflineResourceDownloadAdapter.ItemViewHolder holder;
    public final CountriesOfflineResourceDownloadAdapter adapter;

    public DownloadIconClickListener(int position, CountriesOfflineResourceDownloadAdapter.ItemViewHolder holder,
                                     CountriesOfflineResourceDownloadAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // position indexes the adapter's files list as it stands at tap time.
        AvailableFiles file = (AvailableFiles) adapter.files.get(position);
        // The code check keeps a download in progress from being deleted: tapping that row in the
        // downloaded list goes to handleDownloadClick instead.
        if (adapter.fileType == OfflineResourceDownloadActivity.OfflineFileType.Downloaded
                && !file.getCode().equals(StorageUtils.getInstance().getDownloadingFileCode())) {
            RegionNode node = BackgroundFileDownloadService.findRegionById(adapter.context, file.getId());
            // With no matching region node nothing is deleted, but the list still reloads.
            if (node != null) {
                StorageUtils.getInstance().deleteAvailableFile(adapter.context, node);
            }
            // The reload runs only when the adapter's context is the download activity; in any
            // other context the list is not reloaded here.
            if (adapter.context instanceof OfflineResourceDownloadActivity) {
                ((OfflineResourceDownloadActivity) adapter.context).loadDownloadedMaps();
            }
            return;
        }
        CountriesOfflineResourceDownloadAdapter.handleDownloadClick(adapter, holder, position, file);
    }
}
