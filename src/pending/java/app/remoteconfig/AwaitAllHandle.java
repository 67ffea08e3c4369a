/*
 * Acts as the completion handle for one job in a group whose results are awaited together, and all
 * handles in the group share one continuation. A failure tries to resume that continuation
 * exceptionally; if this handle wins, it disposes the stored disposer. A success decrements the
 * group's counter. The handle whose decrement reaches zero collects each job's awaited value in
 * array order and resumes with that list.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AwaitAllHandle extends Handle {
    public static final long DISPOSER_OFFSET;

    // Accessed through Unsafe by its field name.
    private volatile Object _disposer$volatile;
    public Listener4 handle;
    public final AwaitAllGroup group;
    public final CancellableContinuationImpl continuation;

    static {
        try {
            // The field offset is looked up once, when the class loads, so the disposer can later
            // be read with volatile semantics through Unsafe.
            DISPOSER_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AwaitAllHandle.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public AwaitAllHandle(AwaitAllGroup awaitAllGroup, CancellableContinuationImpl coroutineContinuation2) {
        super();
        this.group = awaitAllGroup;
        this.continuation = coroutineContinuation2;
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    @Override
    public final void onCompleted(Throwable th) {
        int i = 0;
        CancellableContinuationImpl coroutineContinuation2 = this.continuation;
        if (th != null) {
            // tryResume returns a token only to the first resumer, so only one failing job
            // completes the continuation and runs the dispose step.
            ResumeToken token = coroutineContinuation2.tryResume(new CompletedExceptionally(th, false), null);
            if (token != null) {
                coroutineContinuation2.completeResume(token);
                DisposeHandle disposeHandle = (DisposeHandle) UnsafeAccess.UNSAFE.getObjectVolatile(this, DISPOSER_OFFSET);
                if (disposeHandle != null) {
                    disposeHandle.dispose();
                    return;
                }
            }
        } else {
            AtomicIntegerFieldUpdater counterUpdater = AwaitAllGroup.counterUpdater;
            AwaitAllGroup group = this.group;
            // Only the decrement that reaches zero builds the list, so the values are gathered
            // exactly once, after the counter's last decrement.
            if (counterUpdater.decrementAndGet(group) == 0) {
                Job2[] job2Arr = group.handles;
                ArrayList arrayList = new ArrayList<>(job2Arr.length);
                int length = job2Arr.length;
                for (; i < length; i++) {
                    arrayList.add(job2Arr[i].await());
                }
                coroutineContinuation2.resumeWith(arrayList);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
