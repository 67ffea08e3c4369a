/*
 * Continuation frame for suspending collect on the held flow: resuming stores the result, sets the
 * label's top bit and calls collect again with a null collector.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectSuspendImpl extends ContinuationImpl {
    public int label;
    public Object result;

    public final Flow flow;

    public CollectSuspendImpl(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
