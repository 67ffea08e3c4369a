/*
 * Continuation for a suspending CacheUtils.execute, with fields holding its owner, controller,
 * deadline and session across suspensions. On resumption it records the result, sets the sign bit,
 * and re-enters execute with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineTask extends ContinuationImpl {

    public CoroutineOwner owner;

    public SelectionGestureListener controller;

    public long deadline;

    public Object result;

    public int stateFlags;

    public ObjectHolder session;

    public CoroutineTask(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Passes null and zero for the other arguments and this object as the continuation.
        return CacheUtils.execute(null, null, null, 0, this);
    }
}
