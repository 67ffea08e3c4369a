/*
 * Mirrors a flow into a MutableStateFlow: each value emitted to this collector replaces the
 * state's current value, and emit returns Unit at once without suspending.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class StateFlowCollector implements FlowCollector {
    public final int variant;
    public final MutableStateFlow state;

    public StateFlowCollector(MutableStateFlow state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // All four branches do the same thing, so variant only tells instances apart and does not
        // change behavior.
        switch (this.variant) {
            case 0:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
