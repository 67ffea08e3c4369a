/*
 * A coroutine continuation that records the resumed value and re-enters delegate.execute with
 * itself.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Object resultHolder;
    public Object lastResult;
    public int label;
    public final SuspendDelegate delegate;

    public SuspendContinuation12(SuspendDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        this.lastResult = lastResult;
        // Setting the sign bit of label tells the state machine that it is being resumed rather
        // than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
