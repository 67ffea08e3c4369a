package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the two buttons of
 * PlaceComposables2.PlaceSaveSheet's waypoint-limit dialog (kinds 15 and 16, IconLambda there, a
 * name clash with the built IconLambda): a text button that calls the callback it is given, labelled OK
 * (15) or Cancel (16) (NetworkDialogContents).
 */
public final class DialogTextButton implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public DialogTextButton(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            ButtonGroup.textButton(onClick, null, false, null, null, null, null, null,
                    kind == 15 ? NetworkDialogContents.okContent : NetworkDialogContents.cancelContent, composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
