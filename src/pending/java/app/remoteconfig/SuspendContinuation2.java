/*
 * Resumption state for a suspending call to SuspendingTask.execute. It records the result it was
 * resumed with, then re-enters execute with itself as the continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public final SuspendingTask owner;
    public int label;

    public SuspendContinuation2(SuspendingTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells execute that it is being re-entered after a resume,
        // not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
