package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters the owner's handler on resume and reports the handler's result to its
 * caller.
 */
public final class ReceiverSuspendContinuation extends ContinuationImpl {
    public final ReceiverOwner owner;
    public Object result;
    public int label;

    public ReceiverSuspendContinuation(final ReceiverOwner receiverOwner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = receiverOwner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit flags this as a resume for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the handler returned: suspension, or the completed result for the caller.
        return this.owner.handleResume(null, this);
    }
}
