/*
 * Continuation that holds a suspended call's saved index, pending value, result and label, and
 * resumes it by passing itself back into header.advance.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public int savedIndex;
    public PendingValue pendingValue;
    public Object result;
    public int label;
    public final NEHeader header;

    public SuspendStateMachine(NEHeader header, Continuation continuation) {
        super(continuation);
        this.header = header;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit while keeping the label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.header.advance(0, null, this);
    }
}
