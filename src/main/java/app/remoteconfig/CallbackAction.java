package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers: R8's merge of the click lambdas that hand one map set-up action to the
 * screen's result callback; kind selects the lambda. Kinds 9-14 are DownloadStatusUi's error dialogs
 * (the retry of each failed step, and the offline bundle dialog's dismiss and skip); kind 29 is the
 * profile menu's offline maps entry (ProfileScreens.ProfileMenu), which hands OfflineMapsAction.
 */
public final class CallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public CallbackAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object action;
        switch (this.kind) {
            case 9:
                action = MapInitSimpleAction.CHECK_MAP_DEFAULT_UPDATE;
                break;
            case 10:
                action = MapInitSimpleAction.DOWNLOAD_BASE_FILE;
                break;
            case 11:
                action = MapInitSimpleAction.DOWNLOAD_REGION_FILE;
                break;
            case 12:
                action = MapInitSimpleAction.CHECK_FONT_FILE;
                break;
            case 13:
                action = MapInitSimpleAction.DISMISS;
                break;
            case 14:
                action = MapInitSimpleAction.SKIP;
                break;
            case 29:
                action = OfflineMapsAction.INSTANCE;
                break;
            default:
                throw new IllegalStateException("CallbackAction kind " + this.kind);
        }
        this.callback.invoke(action);
        return Unit.INSTANCE;
    }
}
