package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (OfflineResourceDownloadActivity.onBackButtonPressed at the top level):
 * once the exit ad is shown or skipped, the screen closes.
 */
public final class ExitMapDownloadAdListener implements VMAdsHelper.LoadActionListener {
    public final OfflineResourceDownloadActivity activity;

    public ExitMapDownloadAdListener(OfflineResourceDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionLoad(boolean isAdShown, VMAdsHelper.ActivityToOpen activityToOpen) {
        activity.finish();
    }
}
