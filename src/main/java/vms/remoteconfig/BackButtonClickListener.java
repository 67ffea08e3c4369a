package vms.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (OfflineResourceDownloadActivity's back button): the button goes back
 * as the system back does.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final OfflineResourceDownloadActivity activity;

    public BackButtonClickListener(OfflineResourceDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackButtonPressed();
    }
}
