/*
 * Wraps a wl3 and passes each of its calls, including b and toString, straight to that delegate,
 * so completion, results, cancellation and listeners all live in the delegate.
 */
package app.remoteconfig;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends ListenableFutureBase {
    /**
     * Set once in the constructor; the wrapper keeps no state of its own.
     */
    public final wl3 delegate;

    public ForwardingFuture(wl3 listenableFuture) {
        this.delegate = listenableFuture;
    }

    @Override
    public final void b(Runnable runnable, Executor executor) {
        this.delegate.b(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
