package vms.remoteconfig;

import android.view.View;
import com.ne.services.android.navigation.testapp.Helper.OnboardMapInitializeHelper;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (the onboarding's failed card): tells why the map data is needed, with a retry (showOnboardRetryAlert).
 */
public final class OnboardMoreDetailsClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;
    public final OnboardMapInitializeHelper.OnboardDownloadListener listener;

    public OnboardMoreDetailsClickListener(DemoSplashActivity activity, OnboardMapInitializeHelper.OnboardDownloadListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        DemoSplashActivity.showOnboardRetryAlert(activity);
    }
}
