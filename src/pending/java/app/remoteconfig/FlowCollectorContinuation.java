/*
 * Suspension frame for StateCollector.collectState, holding state that collectState keeps across
 * suspension. On resume it stores the result, sets the sign bit of label and calls collectState
 * again with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public boolean started;
    public TypedValue2 sharedFlowState;
    public Object result;
    public int label;
    public final StateCollector owner;

    public FlowCollectorContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = label;
        label = i | Integer.MIN_VALUE;
        return this.owner.collectState(false, this);
    }
}
