package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.checkLocationPermission): a skipped notification prompt is not asked again and the start-up goes on.
 */
public final class NotificationPermissionListener implements NotificationPermissionUtils.NotificationPermissionDialogSkipListener {
    public final DemoSplashActivity activity;

    public NotificationPermissionListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkipClicked() {
        activity.skipPermissionPrompt = true;
        activity.micPermissionNext();
    }
}
