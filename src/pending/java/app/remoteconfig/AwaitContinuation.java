/*
 * Cancellable continuation bound to a stored job, whose cancellation cause prefers that job's own
 * failure.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AwaitContinuation extends CancellableContinuationImpl {
    public final Job job;

    public AwaitContinuation(Continuation continuation, Job job) {
        super(1, continuation);
        this.job = job;
    }

    @Override
    public final String nameForDebug() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getCancellationCause(Job job) {
        Object state = this.job.getState$remoteconfig_debug();
        if (state instanceof CompletedState) {
            Throwable cause = ((CompletedState) state).getThrowable();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return job.getCancellationException();
    }
}
