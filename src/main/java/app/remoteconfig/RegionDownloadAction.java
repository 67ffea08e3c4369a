/*
 * Runs as a no-argument callback that reports a region download: it wraps the region node and the
 * UI state's progress type in a ProgressAction, passes that to onDownload, then sets the shared
 * downloading flag to false. The kind value picks a switch branch, and both branches run the same
 * steps.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import com.belrarix.bundle_downloader.region.RegionNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RegionDownloadAction implements Function0 {
    public final int kind;
    public final Function1 onDownload;
    public final RegionNode node;
    public final MapInitUiState state;
    public final MutableState downloading;

    public RegionDownloadAction(Function1 resultCallback2, RegionNode regionNode, MapInitUiState mapInitUiState, MutableState mutableState, int i) {
        this.kind = i;
        this.onDownload = resultCallback2;
        this.node = regionNode;
        this.state = mapInitUiState;
        this.downloading = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.downloading;
        MapInitUiState mapInitUiState = this.state;
        RegionNode regionNode = this.node;
        Function1 resultCallback2 = this.onDownload;
        switch (i) {
            case 0:
                // The progress type is read from the captured state object when the callback
                // fires, not when it is built.
                resultCallback2.invoke(new ProgressAction(regionNode, mapInitUiState.progressType));
                // The flag is cleared only after onDownload returns, so an exception from the
                // callback leaves it as it was.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                resultCallback2.invoke(new ProgressAction(regionNode, mapInitUiState.progressType));
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
