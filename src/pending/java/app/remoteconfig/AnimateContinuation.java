/*
 * Holds the locals of a suspended LineAnimations.animate call. On resume it stores the result,
 * sets the top bit of label and re-enters animate with this object in place of the real arguments.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateContinuation extends ContinuationImpl2 {
    public float floatState;
    public AnimationHandle target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return LineAnimations.animate(null, null, 0.0F, null, null, this);
    }

    public AnimateContinuation(ContinuationImpl continuation) {
        super(continuation);
    }
}
