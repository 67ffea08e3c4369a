/*
 * Holds the suspended state of OfferFlowCollector.emit. On resume it stores the result, marks the
 * label and calls emit again with itself in place of a value, so emit continues from the saved
 * state.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public OfferFlowCollector collector;
    public Object emitValue;
    public final OfferFlowCollector owner;
    public Object result;
    public int label;

    public FlowEmitContinuation(final OfferFlowCollector owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin coroutine convention by which emit tells a
        // resumption with this object apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
