/*
 * Continuation frame for a suspended call to ClockRef.awaitUpdate. It holds state across the
 * suspension and, on resumption, stores the result and re-enters that function with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
    public CapturedState target;
    public Object result;
    public int label;

    public CollectingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= 0x80000000;
        return ClockRef.awaitUpdate(null, 0.0f, null, this);
    }
}
