package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ContributeUi.ResultBanner; R8 lost the class): the result dialog's title,
 * sent after a success and not sent otherwise. Kind 0 is the one the build creates.
 */
public final class ToggleContentLambda implements Function2 {
    public final boolean success;
    public final int kind;

    public ToggleContentLambda(boolean success, int kind, byte marker) {
        this.success = success;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
            AddBusinessPlaceFormKt.ResultDialogTitle(success, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
