package app.remoteconfig;

import android.content.Context;

import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.lanvenor.nenativemap.MapView;

/**
 * Written from its callers (missing from the first commit). R8 merged several classes into this
 * one. Written so far: the app's MapView's answer to the base map data lookup that a changed map
 * SDK version asks for: the answer is kept for ResponseUtils, and either way the map goes on to
 * initializeNativeMap, which downloads the data or loads the map from what is there. Its other
 * roles (JvManager's junction-view check, the settings stores, the decoder inputs) are not written
 * yet.
 */
public final class SettingsState implements VersionCallBackListener {
    public final Object owner;
    public final Context context;
    public final Object callback;

    public SettingsState(Object owner, Context context, Object callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(FileVersionData versionData) {
        ResponseUtils.storeBaseFileResponse(context, versionData);
        ((MapView) owner).initializeNativeMap(context, (MapReadyCallback) callback);
    }

    @Override
    public void onFailure(String errorMessage) {
        ((MapView) owner).initializeNativeMap(context, (MapReadyCallback) callback);
    }
}
