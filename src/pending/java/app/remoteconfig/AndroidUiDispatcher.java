/*
 * Coroutine dispatcher that queues Runnables in a CircularDeque guarded by lock and runs them in
 * batches via frameCallback, which dispatch posts to the Handler and, once, to the Choreographer.
 * isScheduled marks that a batch post is pending, so repeated dispatch calls only enqueue until
 * drainQueue empties the queue and clears it. In this class the queue and both flags are touched
 * only while holding lock.
 */
package app.remoteconfig;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;

public final class AndroidUiDispatcher extends CoroutineDispatcher {

    public final Choreographer choreographer;

    public final DispatchCallback frameCallback;

    public final Handler handler;

    public final Object lock;

    public final UiFrameClock frameClock;

    public final CircularDeque queue;
    public boolean isScheduled;
    public boolean isFrameScheduled;

    public ArrayList readyTasks;

    public ArrayList nextTasks;

    public static final LazyValue uiDispatcher = new LazyValue(new DefaultProvider(11));

    public static final NoOpHandle noOpHandle = new NoOpHandle(0);

    public AndroidUiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new CircularDeque();
        this.readyTasks = new ArrayList();
        this.nextTasks = new ArrayList();
        this.frameCallback = new DispatchCallback(this);
        this.frameClock = new UiFrameClock(choreographer, this);
    }


    @Override
    public final void dispatch(CoroutineContext context, Runnable r) {
        synchronized (this.lock) {
            this.queue.addLast(r);
            // The frame callback is posted only when a new batch starts and no frame post has been
            // made before; both posts use the same callback object.
            if (!this.isScheduled) {
                this.isScheduled = true;
                this.handler.post(this.frameCallback);
                if (!this.isFrameScheduled) {
                    this.isFrameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameCallback);
                }
            }
        }
    }

    // Runs queued tasks until the queue is found empty under the lock, then clears the scheduled flag.
    public final void drainQueue() {
        boolean hasMore;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                CircularDeque queue = this.queue;
                runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            // Each task runs outside the lock so other threads can dispatch meanwhile; their tasks
            // land in the same queue and are taken by this loop.
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    CircularDeque queue = this.queue;
                    runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            // isScheduled is cleared in the same locked step that finds the queue empty, so a
            // concurrent dispatch is either picked up here or sees false and posts a new batch.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.isScheduled = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }
}
