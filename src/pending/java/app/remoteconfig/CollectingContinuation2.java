/*
 * Resumes a suspended CollectorFlow.collect: the resumed value is stored in result and collect is
 * re-entered with this object as its continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;

public final class CollectingContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CollectorFlow flow;

    public CollectingContinuation2(CollectorFlow collectorFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectorFlow;
    }

    @Override // app.remoteconfig.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; the lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
