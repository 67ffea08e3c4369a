/*
 * Continuation for SuspendingWorker.execute: on resume it keeps the result, sets the sign bit of
 * label while keeping its lower bits, and calls execute again, passing itself.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingWorker owner;

    public ExecuteContinuation(SuspendingWorker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0, this);
    }
}
