/*
 * Keeps a TaskHandle, the resumed result and labelBits while CacheUtils.await is suspended;
 * invokeSuspend stores the result, sets the sign bit and re-enters await with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHolder extends ContinuationImpl {
    public TaskHandle L$0;
    public Object result;
    public int labelBits;

    public SuspendResultHolder(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return CacheUtils.await(null, this);
    }
}
