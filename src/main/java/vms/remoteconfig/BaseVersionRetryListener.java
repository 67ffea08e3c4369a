/*
 * Stores the base answer as BaseVersionListener does, and also acts as one half of a join with the
 * region version check. When this answer arrives and regionVersionChecked is already true, it
 * starts checkBaseFileUpdates on the UI thread. If the region answer comes later, this listener
 * starts nothing, so that later start has to come from the region side.
 */
package vms.remoteconfig;

import android.util.Log;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

/**
 * Written from its caller (DemoSplashActivity.checkBundleUpdates after a map SDK change, kind 7): stores the base answer; once the regions' answer is in too, the base check runs.
 */
public final class BaseVersionRetryListener implements VersionCallBackListener {
    public final int kind;
    public final DemoSplashActivity activity;

    public BaseVersionRetryListener(int kind, DemoSplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(FileVersionData versionData) {
        Preferences.setBaseFileUpdateAvailable(activity, versionData.isUpdateAvailable());
        ResponseUtils.storeBaseFileResponse(activity, versionData);
        activity.baseVersionChecked = true;
        // Posted with runOnUiThread because checkBaseFileUpdates works on the activity, and this
        // callback's thread is not fixed here.
        if (activity.regionVersionChecked) activity.runOnUiThread(activity::checkBaseFileUpdates);
    }

    @Override
    public void onFailure(String message) {
        Log.e("DemoSplashActivity", "version check failed: " + message);
        activity.baseVersionChecked = true;
        // A failed answer also completes the join, so the base update check still runs without a
        // fresh version answer.
        if (activity.regionVersionChecked) activity.runOnUiThread(activity::checkBaseFileUpdates);
    }
}
