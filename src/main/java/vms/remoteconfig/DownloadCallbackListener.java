/*
 * Download progress callback for the splash screen: progress updates the percentage label, and
 * both finishing and failing call initializeVoiceAndConsent, a failure showing its message as a
 * toast first.
 */
package vms.remoteconfig;

import android.widget.Toast;
import com.belrarix.bundle_downloader.service.DownloadProgressCallBack;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.showDownloadProgress): the picked region's download progress on the download screen; finished or failed, the start-up goes on.
 */
public final class DownloadCallbackListener implements DownloadProgressCallBack {
    public final DemoSplashActivity activity;

    public DownloadCallbackListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloading(int progress, ProgressType progressType) {
        // runOnUiThread keeps view and toast work on the main thread whichever thread the
        // downloader reports from; progress 42 shows as "42%", and progressType is not read.
        activity.runOnUiThread(() -> activity.downloadPercentageText.setText(progress + "%"));
    }

    @Override
    public void onDownloadFinished() {
        activity.runOnUiThread(activity::initializeVoiceAndConsent);
    }

    @Override
    public void onDownloadFailed(String message) {
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.initializeVoiceAndConsent();
        });
    }
}
