/*
 * Holds the suspended state of a call to owner.e: on resumption it keeps the result, sets the high
 * bit of labelState and re-enters owner.e with itself as the continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public final xk5 owner;
    public int flags;
    public int labelState;
    public Object lastResult;

    public ChainedContinuation(xk5 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.e(null, null, this);
    }
}
