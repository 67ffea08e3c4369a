/*
 * Thread factory that wraps each runnable and names every new thread from a fixed prefix and a
 * counter owned by this factory.
 */
package app.remoteconfig;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();
    public final String namePrefix;
    public final boolean daemon;

    public NamedThreadFactory(ExecutorConfig config, String str, boolean z) {
        this.namePrefix = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadRunnable threadRunnable = new ThreadRunnable(this, false, runnable, 6);
        Thread thread = new PriorityThread(threadRunnable);
        // The counter starts at 0, so with prefix "disk" the threads are named
        // "glide-disk-thread-0", then "glide-disk-thread-1", and so on.
        thread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
