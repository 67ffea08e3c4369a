package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers: R8's merge of DownloadStatusUi's dialog lambdas that capture nothing.
 * The odd kinds are the failed-set-up dialogs' dismiss requests, which leave the dialog open (the
 * app can't go on without the step); the even kinds are their exit buttons.
 */
public final class IndexedAction implements Function0 {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 23:
            case 25:
            case 27:
            case 29:
                break;
            case 24:
            case 26:
            case 28:
                DownloadStatusUi.killApp();
                break;
            default:
                throw new IllegalStateException("IndexedAction kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
