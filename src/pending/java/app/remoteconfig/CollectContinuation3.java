/*
 * Holds the suspended state of a SourceFlow.collect call. On resumption it stores the incoming
 * result, flags label and calls collect again with itself, so collect can continue from where it
 * stopped.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
    public final SourceFlow flow;
    public Object result;
    public int label;

    public CollectContinuation3(SourceFlow sourceFlow, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a
        // continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
