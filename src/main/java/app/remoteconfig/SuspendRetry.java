/*
 * Continuation for CameraScrollController.animateFling. On resume it stores the result, sets the
 * sign bit of label and calls animateFling again with this object, so the suspended call can
 * continue.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetry extends ContinuationImpl {
    public float F$0;
    public int label;
    public Object result;
    public final CameraScrollController this$0;

    public SuspendRetry(CameraScrollController cameraScrollController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cameraScrollController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateFling(this);
    }
}
