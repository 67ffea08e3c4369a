package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.mapInitListener): re-checks whether the review prompt may show again (reviewStatusCheck).
 */
public final class ReviewStatusListener implements Runnable {
    public final DemoSplashActivity activity;

    public ReviewStatusListener(DemoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reviewStatusCheck();
    }
}
