/*
 * Suspension frame for a ConstraintTrackingWorker coroutine. It holds the worker, a tracker slot,
 * a label and the last resumed result. On resume it records the result, sets the top bit of label,
 * and calls the worker's b again, passing itself.
 */
package app.remoteconfig;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintTrackingWorkerContinuation extends ContinuationImpl {
    public ConstraintTracker tracker;
    public final ConstraintTrackingWorker worker;
    public int label;
    public Object state;

    public ConstraintTrackingWorkerContinuation(ConstraintTrackingWorker constraintTrackingWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.b(this);
    }
}
