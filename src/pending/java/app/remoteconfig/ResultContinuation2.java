/*
 * Continuation frame used by PendingQueueViewModel.drainPending. When resumed, it stores the
 * incoming result and calls drainPending again, passing itself so that call can read label and
 * result.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PendingQueueViewModel this$0;

    public ResultContinuation2(PendingQueueViewModel pendingQueueViewModel, ContinuationImpl continuation) {
        super(continuation);
        this$0 = pendingQueueViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit while keeping the low bits of label intact.
        label |= Integer.MIN_VALUE;
        return this$0.drainPending(this);
    }
}
