/*
 * Holds the state of a suspended ResultSource.load call. On resume it runs load again with itself.
 * It passes the suspension marker straight through and wraps any finished value in a ResultBox.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultSource owner;

    public SuspendResultWrapper(ResultSource resultSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resultSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        this.result = obj;
        // The sign bit tells load that this is a resumption of the same continuation.
        this.label |= Integer.MIN_VALUE;
        value = ResultSource.load(this.owner, this);
        // The marker must reach the caller unwrapped so that it knows the call suspended again.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}
