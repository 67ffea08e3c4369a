/*
 * Continuation that MutexCounterSource.acquire uses to keep its suspended state; on resume it
 * stores the result, sets the sign bit of label and calls acquire again, passing itself.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class RetryingContinuation extends ContinuationImpl {
    public final MutexCounterSource owner;
    public Flow state;
    public Object result;
    public int label;
    public boolean started;

    public RetryingContinuation(MutexCounterSource mutexCounterSource, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = mutexCounterSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.acquire(null, this);
    }
}
