package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (missing from the first commit): the (kind, callback) lambdas that the
 * decompiler also named ActionLambda (ActionLambda.java is the transit alert's lambda and keeps the
 * name). Kind 27 is the purchase sheet's button (RecomposeLambda: the click calls the purchase
 * action it is given). The other kinds (4, 5: the route error's option slots; 16, 18: the theme
 * step's slots; 11, 17 of other screens) have no body their callers tell: not written. Kinds 10 and 14
 * are the search fields' keyboard action (TransitExploreContent hands them to KeyboardActions, a
 * Function1 of the action scope): they run the field's action.
 */
public final class CallbackActionLambda implements Function0, Function1 {
    public final int kind;
    public final Function0 callback;

    public CallbackActionLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /** Kinds 10 and 14: the keyboard action, called with its KeyboardActionScope. */
    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 10:
            case 14:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackActionLambda kind " + kind + " is not written");
        }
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
