/*
 * Exposes a DelegateFuture through ListenableFuture while holding the JobContext only weakly, so
 * the wrapper does not keep that context reachable. Reads and listener registration go straight to
 * the delegate. Cancellation also clears the context's references and completes its cancellation
 * future.
 */
package app.remoteconfig;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper implements ListenableFuture {
    public final DelegateFuture delegate;
    public final WeakReference resolverRef;

    public FutureWrapper(JobContext jobContext) {
        DelegateFuture delegateFuture = new DelegateFuture(this);
        this.delegate = delegateFuture;
        this.resolverRef = new WeakReference(jobContext);
    }

    public final boolean setException(Throwable th) {
        return this.delegate.setException(th);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        boolean cancel;
        // The context is fetched before cancelling and may already be gone; in that case only the
        // delegate is cancelled.
        JobContext jobContext = (JobContext) this.resolverRef.get();
        cancel = this.delegate.cancel(z);
        // Cleanup runs only when delegate.cancel returns true and the context is still reachable.
        if (cancel && jobContext != null) {
            jobContext.tag = null;
            jobContext.future = null;
            jobContext.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from whether the delegate's stored value is a CancelledMarker.
        return this.delegate.value instanceof CancelledMarker;
    }

    @Override
    public final boolean isDone() {
        boolean isDone;
        isDone = this.delegate.isDone();
        return isDone;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
