/*
 * A resumption object for SuspendingSource.awaitValue. When invoked with a result, it saves that
 * result in a public field, re-enters awaitValue with 0L and itself, and returns whatever that
 * call returns.
 */
package app.remoteconfig;

public final class AwaitValueContinuation extends SuspendContinuation {
    public Object result;
    public final SuspendingSource owner;
    public int state;
    public long value;

    public AwaitValueContinuation(SuspendingSource suspendingSource, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state as resumed before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitValue(0L, this);
    }
}
