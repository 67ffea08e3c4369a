/*
 * Holds the state of a suspended call to the owner's execute. When resumed, it stores the incoming
 * result, flags its label and calls execute again, passing itself so the call continues from where
 * it stopped.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public ThrowingHandler source;
    public Object value;
    public int label;
    public final CoroutineOwner owner;

    public SuspendContinuation7(CoroutineOwner coroutineOwner, ResumableContinuation continuation) {
        super(continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        this.value = obj;
        // The sign bit tells execute that it is being resumed with this continuation rather than
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        result = this.owner.execute(0L, null, this);
        return result;
    }
}
