/*
 * Sets baseVersionChecked on both success and failure, so code waiting on that flag is not held up
 * by a failed check. A failure stores nothing, so the update flag and response saved earlier stay
 * as they were.
 */
package vms.remoteconfig;

import android.util.Log;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

/**
 * Written from its caller (DemoSplashActivity.checkBundleUpdates, kind 12): the base data's version answer is stored (update flag and response), as the map set-up stores it.
 */
public final class BaseVersionListener implements VersionCallBackListener {
    /**
     * Nothing in this listener reads kind.
     */
    public final int kind;
    public final DemoSplashActivity activity;

    public BaseVersionListener(int kind, DemoSplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(FileVersionData versionData) {
        // The update flag is stored before the full response, and baseVersionChecked is set only
        // after both have been written.
        Preferences.setBaseFileUpdateAvailable(activity, versionData.isUpdateAvailable());
        ResponseUtils.storeBaseFileResponse(activity, versionData);
        activity.baseVersionChecked = true;
    }

    @Override
    public void onFailure(String message) {
        // The failure is only logged and marked as checked; this listener does not retry.
        Log.e("DemoSplashActivity", "version check failed: " + message);
        activity.baseVersionChecked = true;
    }
}
