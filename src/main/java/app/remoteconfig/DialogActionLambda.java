package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import com.belrarix.bundle_downloader.region.RegionNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The confirm button of the offline region dialogs (OfflineMapsKt's region list and catalog): hands
 * the region's action to the screen's action callback, then closes the dialog by clearing its flag.
 * Kinds 0 and 3 confirm the queue dialog, 1 and 4 the delete dialog, 2 and 5 the remove-from-queue
 * dialog; the callers pass the region first for kinds 0 and 3 and the callback first otherwise.
 */
public final class DialogActionLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final MutableState dialogFlag;
    public final int kind;

    public DialogActionLambda(Object first, Object second, MutableState dialogFlag, int kind) {
        this.first = first;
        this.second = second;
        this.dialogFlag = dialogFlag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 3:
                ((Function1) this.second).invoke(new DownloadOfflineMapAction((RegionNode) this.first));
                break;
            case 1:
            case 4:
                ((Function1) this.first).invoke(new DeleteDownloadedAction((RegionNode) this.second));
                break;
            default:
                ((Function1) this.first).invoke(new RemoveFromQueueAction((RegionNode) this.second));
                break;
        }
        this.dialogFlag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
