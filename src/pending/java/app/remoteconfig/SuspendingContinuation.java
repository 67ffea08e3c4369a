/*
 * Keeps the state of a suspended call to uv4.c between suspension points: saved locals in the
 * saved fields, the resume result in value, and the step reached in switchingState. Resuming
 * re-enters c with this object.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object savedInput;
    public Object savedState;
    public AutoCloseable savedCloseable;
    public Object value;
    public int switchingState;
    public final uv4 this$0;

    public SuspendingContinuation(uv4 owner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.switchingState |= Integer.MIN_VALUE;
        return this.this$0.c(null, this);
    }
}
