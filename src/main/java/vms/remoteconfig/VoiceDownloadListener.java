package vms.remoteconfig;

import android.util.Log;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.initializeVoiceAndConsent): the Arabic voice data downloads beside the start-up, which does not wait; its end and failure are logged.
 */
public final class VoiceDownloadListener implements GarteLorDownloadListener {
    public final DemoSplashActivity activity;
    public final String language;

    public VoiceDownloadListener(DemoSplashActivity activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onDownloading(int progress, ProgressType type, String displayName) {
    }

    @Override
    public void onDownloadFailed(String message) {
        Log.e("Splash Activity", "Voice file " + language + " failed: " + message);
    }

    @Override
    public void onDownloadFinished() {
        Log.i("Splash Activity", "Voice file " + language + " downloaded");
    }
}
