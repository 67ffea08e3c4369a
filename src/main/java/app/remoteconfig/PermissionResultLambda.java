package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller, the permission screen (NotificationPermissionKt; its
 * body was lost in R8's merge): the answer of the screen's multiple-permission request. Whatever was
 * granted, the screen re-reads the permission states and goes on to its next step.
 */
public final class PermissionResultLambda implements Function1 {
    public final Function0 refresh;
    public final Function0 next;

    public PermissionResultLambda(Function0 refresh, Function0 next) {
        this.refresh = refresh;
        this.next = next;
    }

    @Override
    public Object invoke(Object results) {
        refresh.invoke();
        next.invoke();
        return Unit.INSTANCE;
    }
}
