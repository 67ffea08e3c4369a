/*
 * Resumption state for a suspended ForwardingCollector.emit call. invokeSuspend stores the result,
 * sets the top bit of label and calls emit again on the same collector with a null value and this
 * continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ForwardingCollector collector;

    public FlowCollectorContinuation2(ForwardingCollector collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
