/*
 * Saves the regions catalogue's version answer like the plain regions listener and marks
 * regionVersionChecked. If baseVersionChecked is already true at that moment, it then starts
 * checkBaseFileUpdates on the UI thread. Success and failure take the same path after storing or
 * logging.
 */
package vms.remoteconfig;

import android.util.Log;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

/**
 * Written from its caller (DemoSplashActivity.checkBundleUpdates after a map SDK change, kind 10): stores the regions' answer; once the base answer is in too, the base check runs.
 */
public final class RegionVersionRetryListener implements VersionCallBackListener {
    public final int kind;
    public final DemoSplashActivity activity;

    public RegionVersionRetryListener(int kind, DemoSplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(FileVersionData versionData) {
        Preferences.setRegionFileUpdateAvailable(activity, versionData.isUpdateAvailable());
        ResponseUtils.storeRegionFileResponse(activity, versionData);
        // Marked before baseVersionChecked is tested below, so this listener's own answer is
        // recorded whether or not the base check starts from here.
        activity.regionVersionChecked = true;
        // runOnUiThread runs the check at once when already on the UI thread and posts it
        // otherwise.
        if (activity.baseVersionChecked) activity.runOnUiThread(activity::checkBaseFileUpdates);
    }

    @Override
    public void onFailure(String message) {
        Log.e("DemoSplashActivity", "version check failed: " + message);
        // A failed regions check still counts as answered, so it does not hold back the base
        // check.
        activity.regionVersionChecked = true;
        if (activity.baseVersionChecked) activity.runOnUiThread(activity::checkBaseFileUpdates);
    }
}
