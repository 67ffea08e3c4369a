package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (R8 lost it): the offline step's side pane in a two-pane
 * layout (OfflineSetupKt.showOfflineSetup, kind 2). It is handed only the layout, so it draws
 * nothing of its own.
 */
public final class OfflineIconContent implements Function3 {
    public final FlowLayout layout;
    public final int kind;

    public OfflineIconContent(FlowLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
