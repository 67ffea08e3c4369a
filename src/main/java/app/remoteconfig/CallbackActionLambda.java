package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (missing from the first commit): the (kind, callback) lambdas that the
 * decompiler also named ActionLambda (ActionLambda.java is the transit alert's lambda and keeps the
 * name). Kind 27 is the purchase sheet's button (RecomposeLambda: the click calls the purchase
 * action it is given). The other kinds (4, 5: the route error's option slots; 16, 18: the theme
 * step's slots; 10, 11, 14, 17 of other screens) have no body their callers tell: not written.
 */
public final class CallbackActionLambda implements Function0 {
    public final int kind;
    public final Function0 callback;

    public CallbackActionLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 27:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackActionLambda kind " + kind + " is not written");
        }
    }
}
