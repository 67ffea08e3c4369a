package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller, the permission screen (NotificationPermissionKt; its
 * body was lost in R8's merge, where it was `DismissLambda` kind 2, a name MainMapScreen's back
 * handlers hold in another role): the screen's finish step. It hands over to the next screen once;
 * the remembered flag it is given records that this happened, so a second call does nothing.
 */
public final class PermissionFinishAction implements Function0 {
    public final Function0 onDone;
    public final MutableState finished;

    public PermissionFinishAction(Function0 onDone, MutableState finished) {
        this.onDone = onDone;
        this.finished = finished;
    }

    @Override
    public Object invoke() {
        if (!(Boolean) finished.getValue()) {
            finished.setValue(Boolean.TRUE);
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
