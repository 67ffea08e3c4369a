/*
 * Resumes a suspended awaitValue call: invokeSuspend stores the delivered result, flags label,
 * then re-enters awaitValue on the stored ValueSuspender with this object as its continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueSuspender suspender;

    public ContinuationWrapper(ValueSuspender suspender, ContinuationImpl continuation) {
        super(continuation);
        this.suspender = suspender;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Only the sign bit is set, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.suspender.awaitValue(0.0F, this);
    }
}
