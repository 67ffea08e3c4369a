/*
 * Job that stays in one fixed state: cancellation requests do nothing and asking for the
 * cancellation cause throws. One shared instance is built with t32.l as its context.
 */
package app.remoteconfig;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NonCancellableJob extends x0 implements x53 {
    public static final NonCancellableJob instance = new NonCancellableJob(t32.l);

    @Override
    public final km1 E(boolean flag, boolean otherFlag, j0 handler) {
        // Handler registration does not keep the handler and returns the shared c55.a value.
        return c55.a;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(o51 context) {
        super(context);
    }

    @Override
    public final km1 G(aj2 handler) {
        return c55.a;
    }

    @Override
    public final xq6 a() {
        return nw1.a;
    }

    @Override
    public final kk0 b0(e63 child) {
        return c55.a;
    }

    @Override
    public final boolean d() {
        // Always returns true.
        return true;
    }

    /**
     * Empty, so cancelling this job has no effect.
     */
    @Override
    public final void e(CancellationException cancellationException) {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Object n(ContinuationImpl continuation) {
        // Throws instead of suspending, since the job never completes.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean start() {
        // Returns false without doing anything.
        return false;
    }

    @Override
    public final CancellationException t() {
        // Throws because the job never has a cancellation cause.
        throw new IllegalStateException("This job is always active");
    }
}
