package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (R8 lost the lambda class): the confirm click of the network dialog
 * (ComposeContentLambda6 kind 6, PlaceComposables2): the dialog's flag is set false (as its dismiss
 * button does) and the action it is handed runs.
 */
public final class HoldFunction implements Function0 {
    public final Function0 action;
    public final MutableState holder;
    public final int kind;

    public HoldFunction(Function0 action, MutableState holder, int kind) {
        this.action = action;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        holder.setValue(Boolean.FALSE);
        action.invoke();
        return Unit.INSTANCE;
    }
}
