package vms.remoteconfig;

import android.view.View;
import com.ne.services.android.navigation.testapp.Helper.OnboardMapInitializeHelper;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.chooseLanguageNext): the onboarding's map data progress on the progress card; finished, the card says so; failed, it shows the message and the retry row.
 */
public final class OnboardMapDownloadCallback implements OnboardMapInitializeHelper.OnboardDownloadListener {
    public final DemoSplashActivity activity;

    public OnboardMapDownloadCallback(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadFinished() {
        activity.runOnUiThread(activity::showOnboardMapInitCompleted);
    }

    @Override
    public void onDownloading(int percentage) {
        activity.runOnUiThread(() -> activity.onboardMapProgressBar.setProgress(percentage));
    }

    @Override
    public void onDownloadFailed(String msg) {
        activity.runOnUiThread(() -> {
            activity.onboardMapInitializeText.setText(msg);
            activity.onboardMapProgressBar.setVisibility(View.INVISIBLE);
            activity.onboardMapRetryLayout.setVisibility(View.VISIBLE);
        });
    }
}
