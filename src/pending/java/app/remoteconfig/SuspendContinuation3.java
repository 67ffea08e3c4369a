/*
 * Continuation that lets SuspendingWorker.runSuspending resume after a suspension. It keeps the
 * resumed result and the state label between calls.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {

    public boolean pendingFlag;

    public PendingState pendingState;

    public Object result;

    public int label;

    public final SuspendingWorker owner;

    public SuspendContinuation3(SuspendingWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so runSuspending continues from label with
        // result rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(false, this);
    }
}
