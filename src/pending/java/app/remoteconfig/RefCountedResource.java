/*
 * Reference-counted resource whose release only decrements an atomic counter; all instances share
 * the static thread limiter and executor.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedResource extends RefCountedBase {
    public static final ThreadLimiter threadLimiter = new ThreadLimiter(3);
    public static final TaskExecutor executor = new TaskExecutor(12);
    public final AtomicInteger refCount = new AtomicInteger();

    @Override
    public final void release() {
        this.refCount.decrementAndGet();
    }
}
