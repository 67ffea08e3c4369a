package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (SaveRouteContent kind 0, the save-route dialog's save button; R8 lost the
 * lambda class): kind 13 hands the screen's onAction SaveRouteConfirmed.
 */
public final class ClickActionLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;

    public ClickActionLambda(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(SaveRouteConfirmed.INSTANCE);
        return Unit.INSTANCE;
    }
}
