package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;

import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.lanvenor.nenativemap.MapView;

/**
 * Written from its callers (missing from the first commit). R8 merged several classes into this
 * one. Written so far: the app's MapView's answer to the base map data lookup that a changed map
 * SDK version asks for: the answer is kept for ResponseUtils, and either way the map goes on to
 * initializeNativeMap, which downloads the data or loads the map from what is there. Kind 9 is
 * the junction view settings' store (JVSettingsActivity): whether junction views are on and whether
 * the continuing road is shown, and the junction view data versions, each a state that the screen
 * reads and the activity sets. Its other
 * roles (JvManager's junction-view check, the other settings stores, the decoder inputs) are not
 * written yet.
 */
public final class SettingsState implements VersionCallBackListener {
    public final Object owner;
    public final Context context;
    public final Object callback;
    public Object enabledState;
    public Object continuingRoadState;
    /** Kind 9: the junction view data versions found on the device, one a line (the screen's onResume). */
    public Object jvVersionsState;

    public SettingsState(Object owner, Context context, Object callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    public SettingsState(int kind) {
        this(null, null, null);
        if (kind == 9) {
            this.enabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            this.continuingRoadState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            this.jvVersionsState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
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
