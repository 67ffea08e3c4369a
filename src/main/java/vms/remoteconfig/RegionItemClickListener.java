/*
 * Each row gets its own listener holding that row's adapter position; a tap forwards the position,
 * tagged as a Region file, to the adapter's regionSelectedListener.
 */
package vms.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;
import com.ne.services.android.navigation.testapp.adapter.RegionsOfflineResourceDownloadAdapter;

/**
 * Written from its caller (RegionsOfflineResourceDownloadAdapter's row): hands the picked region
 * to the adapter's listener.
 */
public final class RegionItemClickListener implements View.OnClickListener {
    public final RegionsOfflineResourceDownloadAdapter adapter;
    /**
     * Fixed when the listener is built and passed on unchanged, so the click reports the position
     * the row had at that time.
     */
    public final int position;

    public RegionItemClickListener(RegionsOfflineResourceDownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.regionSelectedListener.onSelectItem(position, OfflineResourceDownloadActivity.OfflineFileType.Region);
    }
}
