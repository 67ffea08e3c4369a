package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): kind 17 is the launcher flow's result
 * callback of ComposableLambda case 0; it stores the Int it is given in the launcher's state.
 */
public final class StateActionLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateActionLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue((Integer) value);
        return Unit.INSTANCE;
    }
}
