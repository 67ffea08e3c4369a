/*
 * Holds the saved locals and label of a suspended resumeAnimation call so that the call can
 * continue later. Each resume stores the result, sets the label's top bit, and re-enters
 * resumeAnimation with this object as its continuation.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public final class ResumeContinuation4 extends ContinuationImpl {
    public boolean flag;
    public Object first;
    public Ref.ObjectRef firstError;
    public Object result;
    public final AnimationOwner owner;
    public int label;
    public Object second;
    public Ref.ObjectRef secondError;
    public RgbEncoder encoder;
    public CoroutineContext context;

    public ResumeContinuation4(AnimationOwner animationOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = animationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeAnimation(false, null, this);
    }
}
