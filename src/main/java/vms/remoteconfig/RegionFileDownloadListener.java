package vms.remoteconfig;

import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its callers (DemoSplashActivity.checkRegionFileUpdates and a running background region update): shows the catalogue's progress; finished, the font check follows; failed, the retry/exit alert.
 */
public final class RegionFileDownloadListener implements GarteLorDownloadListener {
    public final DemoSplashActivity activity;

    public RegionFileDownloadListener(DemoSplashActivity activity) {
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
            activity.checkFontFiles();
        });
    }
}
