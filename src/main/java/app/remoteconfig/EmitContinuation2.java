/*
 * Resume hook for a suspended emit: the result is stored, and emit is called again on the same
 * collector with this continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final FlowCollector collector;

    public EmitContinuation2(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered emit that it is resuming rather than starting
        // fresh.
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
