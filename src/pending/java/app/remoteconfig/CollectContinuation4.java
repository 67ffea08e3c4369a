/*
 * Continuation for the collector's suspending emit. On resumption it stores the result, flags its
 * label and calls emit again with itself so the suspended call can continue.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCollector flowCollector;
    public FlowCollector savedState;

    public CollectContinuation4(SuspendCollector stateFlowImpl, SuspendContinuation continuation) {
        super(continuation);
        this.flowCollector = stateFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so emit can tell it apart from a
        // fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
