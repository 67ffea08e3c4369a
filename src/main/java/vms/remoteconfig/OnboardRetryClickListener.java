/*
 * A click listener that restarts the onboarding map download, handing the activity and the stored
 * download listener to DemoSplashActivity.startOnboardMapDownload.
 */
package vms.remoteconfig;

import android.view.View;
import com.ne.services.android.navigation.testapp.Helper.OnboardMapInitializeHelper;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (the onboarding's failed card): downloads the map data again.
 */
public final class OnboardRetryClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;
    /**
     * Passed on unchanged, so the repeated download reports its progress, completion or failure to
     * the same listener.
     */
    public final OnboardMapInitializeHelper.OnboardDownloadListener listener;

    public OnboardRetryClickListener(DemoSplashActivity activity, OnboardMapInitializeHelper.OnboardDownloadListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        DemoSplashActivity.startOnboardMapDownload(activity, listener);
    }
}
