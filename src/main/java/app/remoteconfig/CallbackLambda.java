package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 merged these lambdas into one class and its body is lost): kind 18 is
 * the watch row's switch change (ContentLambda4 kind 4), which runs the row's toggle action (the
 * watch taken into the chosen watches or out of them) whatever the switch's new state.
 */
public final class CallbackLambda implements Function1 {
    public final int kind;
    public final Function0 action;

    public CallbackLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object checked) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
