/*
 * Lazily gives each thread its own Scheduler. The first current() call on a thread stores a
 * ThreadHolder wrapping that thread in the static ThreadLocal, and later calls on the same thread
 * return that same instance.
 */
package app.remoteconfig;

public abstract class ThreadLocalSchedulerKt {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static Scheduler current() {
        ThreadLocal local = ThreadLocalSchedulerKt.threadLocal;
        Scheduler scheduler = (Scheduler) local.get();
        if (scheduler == null) {
            scheduler = new ThreadHolder(Thread.currentThread());
            local.set(scheduler);
        }
        return scheduler;
    }
}
