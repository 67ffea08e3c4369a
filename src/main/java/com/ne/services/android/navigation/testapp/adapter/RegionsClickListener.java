package com.ne.services.android.navigation.testapp.adapter;

import android.view.View;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (CountriesOfflineResourceDownloadAdapter's regions icon): on a catalogue
 * row the icon opens the country's regions; on a downloaded row it is the update icon and
 * downloads the newer version.
 */
public final class RegionsClickListener implements View.OnClickListener {
    public final int position;
    public final CountriesOfflineResourceDownloadAdapter.ItemViewHolder holder;
    public final CountriesOfflineResourceDownloadAdapter adapter;

    public RegionsClickListener(int position, CountriesOfflineResourceDownloadAdapter.ItemViewHolder holder,
                                CountriesOfflineResourceDownloadAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.fileType == OfflineResourceDownloadActivity.OfflineFileType.Downloaded) {
            CountriesOfflineResourceDownloadAdapter.handleDownloadClick(adapter, holder, position,
                    (AvailableFiles) adapter.files.get(position));
        } else {
            adapter.listener.onSelectItem(position, adapter.fileType);
        }
    }
}
