/*
 * Holds the suspended state of ForwardingFlow.collect (the flow, a label and the last result) and,
 * when resumed, calls collect again with itself as the continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation5 extends ContinuationImpl {
    public final ForwardingFlow flow;
    public int label;
    public Object result;

    public CollectContinuation5(ForwardingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits; collect then receives null as its
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
