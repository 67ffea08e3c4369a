/*
 * Copies each value a flow emits into a Compose MutableState and then returns Unit2.INSTANCE, so a
 * UI state always shows the most recent emission.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Writes each emitted value into the state; every variant behaves the same.
 */
public final class StateFlowCollector implements ValueCollector {
    public final int variant;
    public final MutableState state;

    public StateFlowCollector(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, ContinuationImpl continuation) {
        // The variant only picks a branch: all four branches, including default for any value
        // other than 0, 1 or 2, set the state and return the same instance, and the continuation
        // is never used.
        switch (this.variant) {
            case 0:
                this.state.setValue(value);
                return Unit2.INSTANCE;
            case 1:
                this.state.setValue(value);
                return Unit2.INSTANCE;
            case 2:
                this.state.setValue(value);
                return Unit2.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit2.INSTANCE;
        }
    }
}
