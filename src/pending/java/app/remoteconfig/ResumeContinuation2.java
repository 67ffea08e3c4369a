/*
 * Continuation for SuspendRunner.run: on resume it stores the result, sets the sign bit of label
 * to mark a resumed call, and calls run again with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public ResumeContinuation2(CallerContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, this);
    }
}
