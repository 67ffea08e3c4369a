package vms.remoteconfig;

import android.util.Log;

import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (OfflineResourceDownloadActivity.onCreate, kind 24): the regions
 * catalogue's version answer is stored as the map set-up stores it (the update flag and the
 * response), so the next set-up fetches a newer catalogue.
 */
public final class RegionsVersionUpdateCallback implements VersionCallBackListener {
    public final int kind;
    public final OfflineResourceDownloadActivity activity;

    public RegionsVersionUpdateCallback(int kind, OfflineResourceDownloadActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(FileVersionData versionData) {
        Preferences.setRegionFileUpdateAvailable(activity, versionData.isUpdateAvailable());
        ResponseUtils.storeRegionFileResponse(activity, versionData);
    }

    @Override
    public void onFailure(String message) {
        Log.e("OfflineResourceDownload", "Regions version check failed: " + message);
    }
}
