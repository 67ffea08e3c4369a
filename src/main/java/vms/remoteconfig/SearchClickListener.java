package vms.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (OfflineResourceDownloadActivity's search field): a tap shows the cursor
 * that clearing and back hide.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final OfflineResourceDownloadActivity activity;

    public SearchClickListener(OfflineResourceDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchEditText.setCursorVisible(true);
    }
}
