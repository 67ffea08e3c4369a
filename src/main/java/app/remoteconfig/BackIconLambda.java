package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the dismiss button
 * of PlaceComposables2.PlaceSaveSheet's network dialog (kind 1), a text button that closes the
 * dialog through the flag it is given; its label is Cancel (NetworkDialogContents).
 */
public final class BackIconLambda implements Function2 {
    public final MutableState dialogShown;
    public final int kind;

    public BackIconLambda(MutableState dialogShown, int kind) {
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            Function0 close = () -> {
                dialogShown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            ButtonGroup.textButton(close, null, false, null, null, null, null, null,
                    NetworkDialogContents.cancelContent, composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
