package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RouteScreenContent's weather sheet, R8 kind 6; missing from the first
 * commit): the sheet's close slot, an icon button with the close icon that runs onClose.
 */
public final class CloseAction implements Function2 {
    public final Function0 onClose;
    public final int kind;

    public CloseAction(Function0 onClose, int kind, byte marker) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Default mask 62: modifier, enabled, colours, interaction source and shape at their defaults.
            BundleUtils.iconButton(this.onClose, null, false, null, null, RouteContents.closeIcon, composer, 0, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
