package app.remoteconfig;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (the first commit lacks it): ContributeUi.StepProgressHeader's progress bar
 * reads the animated step progress through it (kind 1): the animated state's current value.
 */
public final class ProgressSupplier implements Function0 {
    public final State state;
    public final int kind;

    public ProgressSupplier(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
