/*
 * Keeps the state of one suspended call to SuspendOwner.execute: the resumed result, a step label,
 * and the request, session and timeout values that must survive suspension.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCall extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int label;
    public Ref.ObjectRef request;
    public Function0 session;
    public long timeoutMillis;

    public SuspendedCall(SuspendOwner suspendOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the step number in the low bits, then re-enters
        // execute with this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(0L, null, this);
    }
}
