package vms.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.checkLanguageSelection, posted 500 ms after a chosen language): the start-up goes on where the permission steps end (micPermissionNext: the bundled map's copy, then the base, region and font checks).
 */
public final class StartupRunnable implements Runnable {
    public final DemoSplashActivity activity;
    public final int kind;

    public StartupRunnable(DemoSplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.micPermissionNext();
    }
}
