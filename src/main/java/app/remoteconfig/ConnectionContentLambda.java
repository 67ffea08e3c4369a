package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the first commit lacks it; WearConnectionDialogKt's dialog): kind 4 is the
 * dialog's dismiss-button slot, kind 5 its text slot over the watch node lists. Their bodies were lost
 * with R8's lambdas and the caller hands only the view model, the dismiss action and the node states,
 * with no labels, so both show nothing (plainest form).
 */
public final class ConnectionContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ConnectionContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
