/*
 * Continuation frame for a delay call. invokeSuspend stores the resumed result, sets the sign bit
 * of label, and calls AdConfig.delay again with this frame as its continuation.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl2 {
    public Object result;
    public Ref.ObjectRef flow;
    public int label;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdConfig.delay(0L, null, this);
    }
}
