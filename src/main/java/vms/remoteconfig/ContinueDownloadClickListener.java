package vms.remoteconfig;

import android.view.View;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.showDownloadProgress): the region downloads on in the background and the start-up goes on.
 */
public final class ContinueDownloadClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;

    public ContinueDownloadClickListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.initializeVoiceAndConsent();
    }
}
