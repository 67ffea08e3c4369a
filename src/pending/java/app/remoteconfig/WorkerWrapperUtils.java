/*
 * Waits for a future from a suspending caller. A finished future is read at once; otherwise the
 * caller's continuation is suspended on xg0, resumed through a dk2 listener registered on the
 * future, with a wf holding completer and future registered through v.
 */
package app.remoteconfig;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapperUtils {
    public static final String TAG = fs3.q("WorkerWrapper");

    public static final Object awaitFuture(rm3 future, zm3 completer, ac7 continuation) {
        try {
            try {
                if (future.isDone()) {
                    boolean interrupted = false;
                    // Retry get() on interruption and restore the interrupt flag afterwards
                    while (true) {
                        Object value;
                        try {
                            value = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            // Restores the interrupt flag also when get fails, before the failure
                            // is rethrown.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return value;
                    }
                } else {
                    xg0 cancellable = new xg0(1, iy8.t(continuation));
                    cancellable.t();
                    dk2 listener = new dk2(18, future, cancellable);
                    future.b(listener, nl1.INSTANCE);
                    cancellable.v(new wf(28, completer, future));
                    return cancellable.q();
                }
            } catch (ExecutionException e) {
                // Unwraps the failure to its cause; a null cause makes getClass throw
                // NullPointerException instead.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
        } catch (Throwable th) {
            // rethrowUnchecked always throws; the throw statement only ends this path for flow
            // analysis.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so any Throwable, checked or not, is thrown as is
     * without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
