package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ContributeUi.ResultBanner; R8 lost the class): the result dialog's confirm
 * button, OK, which runs the dialog's onView. Kind 6 is the one the build creates.
 */
public final class DialogButtonLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public DialogButtonLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
            AddBusinessPlaceFormKt.ResultDialogButton(onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
