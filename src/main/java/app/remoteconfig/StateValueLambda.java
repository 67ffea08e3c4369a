package app.remoteconfig;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (RemoteConfigComposablesKt.ChipItem, kind 5; missing from the first
 * commit): the chip background's scale provider, which reads the animated scale's current value
 * when the background draws.
 */
public final class StateValueLambda implements Function0 {
    public final State state;
    public final int kind;

    public StateValueLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return state.getValue();
    }
}
