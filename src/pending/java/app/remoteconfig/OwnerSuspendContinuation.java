/*
 * Holds the suspended state of a SuspendOwner call. On resume it stores the result, sets the sign
 * bit of label to mark a resumption, and calls owner.resumeWith with itself. The label, result and
 * state fields are left for the owner to read and write.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public int label;
    public Object result;
    public Flow state;

    public OwnerSuspendContinuation(final SuspendOwner owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
