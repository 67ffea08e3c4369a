package app.remoteconfig;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller: kind 28 is the retry button of DownloadStatusUi's offline-bundle dialog.
 * It retries the region whose download failed, or closes the alert when there is none (as the car
 * screen's set-up does). The caller also hands in the Context; what the lost body did with it is not
 * known, so it is only kept.
 */
public final class ContextCallbackAction implements Function0 {
    public final MapInitUiState state;
    public final Function1 callback;
    public final Context context;
    public final int kind;

    public ContextCallbackAction(MapInitUiState state, Function1 callback, Context context, int kind) {
        this.state = state;
        this.callback = callback;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 28) {
            throw new IllegalStateException("ContextCallbackAction kind " + this.kind);
        }
        this.callback.invoke(this.state.downloadFailedRegion != null
                ? new BundleDownloadRetry(this.state.downloadFailedRegion) : MapInitSimpleAction.CLOSE);
        return Unit.INSTANCE;
    }
}
