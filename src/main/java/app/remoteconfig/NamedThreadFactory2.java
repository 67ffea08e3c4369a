/*
 * Creates threads that all share one fixed name and run at priority 10, the highest Java thread
 * priority.
 */
package app.remoteconfig;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory2(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, this.threadName);
        t.setPriority(10);
        return t;
    }
}
