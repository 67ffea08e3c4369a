/*
 * Continuation frame for a suspending call. When resumed, invokeSuspend stores the result, sets
 * the sign bit of continuationFlags and calls SuspendFunctions.run again with this frame.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public CoroutineOwner state;
    public Object result;
    public int continuationFlags;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        continuationFlags |= Integer.MIN_VALUE;
        return SuspendFunctions.run(null, this);
    }
}
