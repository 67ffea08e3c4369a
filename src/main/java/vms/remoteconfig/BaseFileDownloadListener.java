package vms.remoteconfig;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its callers (DemoSplashActivity.checkBaseFileUpdates and a running background base update): shows the base data's progress; finished, the region check follows; failed, the retry/exit alert.
 */
public final class BaseFileDownloadListener implements GarteLorDownloadListener {
    public final DemoSplashActivity activity;

    public BaseFileDownloadListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloading(int progress, ProgressType type, String displayName) {
        activity.runOnUiThread(() -> activity.downloadPercentageText.setText(progress + "%"));
    }

    @Override
    public void onDownloadFailed(String message) {
        activity.runOnUiThread(activity::showInitFailedAlert);
    }

    @Override
    public void onDownloadFinished() {
        activity.runOnUiThread(() -> {
            ResponseUtils.resetMapVersionData(activity);
            activity.checkRegionFileUpdates();
        });
    }
}
