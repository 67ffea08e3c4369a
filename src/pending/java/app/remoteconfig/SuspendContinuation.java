/*
 * Coroutine continuation for SuspendingTask.run that keeps the values run saves across a
 * suspension. On resume it records the result, sets the sign bit of labelBits and re-enters run
 * with itself, and run restores its state from these fields.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int labelBits;
    public final SuspendingTask owner;
    public TaskHandle savedParam;
    public Action savedState;
    public long savedLong;
    public Object suspendResult;

    public SuspendContinuation(SuspendingTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.suspendResult = suspendResult;
        // run can use this high bit to tell a resumed call from a fresh one.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(0L, null, this);
    }
}
