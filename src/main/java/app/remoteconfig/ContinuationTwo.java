/*
 * Resumption object for a suspended call to OfferFlowCollector.emit. invokeSuspend keeps the
 * delivered result, marks label, and calls emit again with this object so emit can continue from
 * its saved state.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationTwo extends ContinuationImpl {
    public final OfferFlowCollector collector;
    public OfferFlowCollector pendingCollector;
    public Object result;
    public int label;

    public ContinuationTwo(OfferFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and leaves the lower bits of label unchanged.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
