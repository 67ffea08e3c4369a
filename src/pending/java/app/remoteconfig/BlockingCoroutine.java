/*
 * Coroutine that wakes a parked thread once it completes, keeping that thread and its event loop.
 */
package app.remoteconfig;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.EventLoop;

public final class BlockingCoroutine extends CoroutineBase {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext coroutineContext, Thread thread, EventLoop eventLoop) {
        super(coroutineContext, true);
        this.blockedThread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread thread = Thread.currentThread();
        Thread thread2 = this.blockedThread;
        // When asBooleanImpl is true for the current and blocked threads, nothing is unparked;
        // otherwise LockSupport.unpark wakes the blocked thread so it can resume after completion.
        if (TaskDispatcher.asBooleanImpl(thread, thread2)) {
            return;
        }
        LockSupport.unpark(thread2);
    }
}
