/*
 * Click handler for one continent row: it reports the row's position to the adapter's listener,
 * always with the Continent file type.
 */
package vms.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;
import com.ne.services.android.navigation.testapp.adapter.ContinalsOfflineResourceDownloadAdapter;

/**
 * Written from its caller (ContinalsOfflineResourceDownloadAdapter's row): hands the picked
 * continent to the adapter's listener.
 */
public final class ContinentClickListener implements View.OnClickListener {
    public final ContinalsOfflineResourceDownloadAdapter adapter;
    /**
     * Fixed at construction, so a rebound row needs a new listener or its click reports the old
     * position.
     */
    public final int position;

    public ContinentClickListener(ContinalsOfflineResourceDownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSelectItem(position, OfflineResourceDownloadActivity.OfflineFileType.Continent);
    }
}
