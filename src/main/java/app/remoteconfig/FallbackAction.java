package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller: kind 0 is the exit button of DownloadStatusUi's update-check-failed
 * dialog.
 */
public final class FallbackAction implements Function0 {
    public final int kind;

    public FallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("FallbackAction kind " + this.kind);
        }
        DownloadStatusUi.killApp();
        return Unit.INSTANCE;
    }
}
