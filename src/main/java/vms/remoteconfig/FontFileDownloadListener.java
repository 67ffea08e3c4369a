/*
 * Reports the font pack download to the splash screen. Each progress tick updates the percentage
 * text, and a failure shows the init-failed alert. Completion resets the region version data,
 * rechecks the regions downloaded earlier and starts the queued region downloads. Each callback
 * hands its work to runOnUiThread on the held activity, because the views and the alert may only
 * be touched on the UI thread.
 */
package vms.remoteconfig;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.checkFontFiles): shows the font pack's progress; finished, the same three steps as an up-to-date pack follow; failed, the retry/exit alert.
 */
public final class FontFileDownloadListener implements GarteLorDownloadListener {
    public final DemoSplashActivity activity;

    public FontFileDownloadListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloading(int progress, ProgressType type, String displayName) {
        // Only the bare number is shown, with a percent sign, so 42 becomes "42%"; the progress
        // type and display name are not used.
        activity.runOnUiThread(() -> activity.downloadPercentageText.setText(progress + "%"));
    }

    @Override
    public void onDownloadFailed(String message) {
        activity.runOnUiThread(activity::showInitFailedAlert);
    }

    @Override
    public void onDownloadFinished() {
        activity.runOnUiThread(() -> {
            // The version data is reset before the downloaded regions are checked, so the check
            // and the queued download both start from the reset state.
            ResponseUtils.resetRegionVersionData(activity);
            activity.checkPreviouslyDownloadedRegions();
            GarteLorMap.getInstance().checkAndStartRegionQueueDownload(activity);
        });
    }
}
