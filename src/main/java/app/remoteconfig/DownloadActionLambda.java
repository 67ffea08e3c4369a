package app.remoteconfig;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.belrarix.bundle_downloader.region.RegionNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The confirm button of the offline region download dialog (OfflineMapsKt's region list, kind 1,
 * and catalog, kind 0): asks the screen to download the region, then closes the dialog.
 */
public final class DownloadActionLambda implements Function0 {
    public final Context context;
    public final Function1 onItemAction;
    public final RegionNode region;
    public final MutableState dialogFlag;
    public final int kind;

    public DownloadActionLambda(Context context, Function1 onItemAction, RegionNode region, MutableState dialogFlag, int kind) {
        this.context = context;
        this.onItemAction = onItemAction;
        this.region = region;
        this.dialogFlag = dialogFlag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onItemAction.invoke(new DownloadOfflineMapAction(this.region));
        this.dialogFlag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
