/*
 * Resumes OffsetAnimator.animateBy: it stores the result it is given, sets the sign bit of label
 * and calls animateBy again with itself and zero offsets.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public int label;
    public final OffsetAnimator this$0;
    public Object result;

    public SuspendContinuation8(OffsetAnimator offsetAnimator, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = offsetAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateBy(0.0f, 0.0f, this);
    }
}
