package vms.remoteconfig;

import android.app.Activity;

import com.belrarix.bundle_downloader.listener.AssetCopyCallback;
import com.ne.services.android.navigation.testapp.Helper.OnboardMapInitializeHelper;

/**
 * Written from its caller (OnboardMapInitializeHelper.startCopyMapDefaultData, kind 19): once the
 * bundled map data is copied (or the copy failed), the chain goes on with the default data step,
 * which downloads what is still missing.
 */
public final class AssetCopyCallback2 implements AssetCopyCallback {
    public final int kind;
    public final OnboardMapInitializeHelper helper;
    public final Activity activity;

    public AssetCopyCallback2(int kind, OnboardMapInitializeHelper helper, Activity activity) {
        this.kind = kind;
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void copyStatus(boolean result) {
        activity.runOnUiThread(() -> helper.startDownloadMapDefaultData(activity));
    }
}
