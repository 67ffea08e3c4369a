/*
 * Continuation that keeps the suspended state of LockObject.resume: a Serializable and an Iterator
 * spilled across the suspension, the state label and the resumed result.
 */
package app.remoteconfig;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationState extends ContinuationImpl {
    public Serializable L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final LockObject this$0;

    public SuspendContinuationState(LockObject lockObject, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = lockObject;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, and resume is re-entered
        // with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, null, this);
    }
}
