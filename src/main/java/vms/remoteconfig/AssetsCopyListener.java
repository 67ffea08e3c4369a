package vms.remoteconfig;

import com.belrarix.bundle_downloader.listener.AssetCopyCallback;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.copyBundleFromAssets, kind 14): once the bundled map is copied, the bundle checks run (checkBundleUpdates).
 */
public final class AssetsCopyListener implements AssetCopyCallback {
    public final int kind;
    public final DemoSplashActivity activity;

    public AssetsCopyListener(int kind, DemoSplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void copyStatus(boolean result) {
        activity.runOnUiThread(activity::checkBundleUpdates);
    }
}
