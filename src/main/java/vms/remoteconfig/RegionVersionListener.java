/*
 * A version-check callback for the regions catalogue. On success it saves the update flag in
 * preferences and stores the response. On failure it logs the message. Either way it sets
 * regionVersionChecked on the activity.
 */
package vms.remoteconfig;

import android.util.Log;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

/**
 * Written from its caller (DemoSplashActivity.checkBundleUpdates, kind 14): the regions catalogue's version answer is stored (update flag and response), as the map set-up stores it.
 */
public final class RegionVersionListener implements VersionCallBackListener {
    public final int kind;
    public final DemoSplashActivity activity;

    public RegionVersionListener(int kind, DemoSplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(FileVersionData versionData) {
        // The update flag comes from the same answer whose response is stored on the next line.
        Preferences.setRegionFileUpdateAvailable(activity, versionData.isUpdateAvailable());
        ResponseUtils.storeRegionFileResponse(activity, versionData);
        // Also set in onFailure, so this flag means the check has answered, not that it succeeded.
        activity.regionVersionChecked = true;
    }

    @Override
    public void onFailure(String message) {
        Log.e("DemoSplashActivity", "version check failed: " + message);
        activity.regionVersionChecked = true;
    }
}
