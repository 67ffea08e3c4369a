package vms.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (OfflineResourceDownloadActivity's "maps" tab): leaves the downloaded
 * maps list and shows the catalogue level again.
 */
public final class MapsButtonClickListener implements View.OnClickListener {
    public final OfflineResourceDownloadActivity activity;

    public MapsButtonClickListener(OfflineResourceDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitSearchMode();
    }
}
