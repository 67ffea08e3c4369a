/*
 * Forwards a finished task's outcome to one callback on a given executor, choosing by kind which
 * outcomes count. Kind 0 forwards cancellation, kind 1 any completion, kind 2 failure that is not
 * cancellation, and kind 3 success. Kind 4 instead posts a continuation that works on a
 * PendingTask2. That PendingTask2 can be settled through this object's onSuccess, onFailure and
 * onCanceled. For kinds 0 to 3, clear nulls the callback under the lock. After that, dispatch
 * posts nothing.
 */
package app.remoteconfig;

import java.util.concurrent.Executor;

public final class TaskListenerForwarder implements TaskCallbackEntry, SuccessCallback, FailureCallback, CancellationCallback {

    /**
     * Every callback, and the kind 4 continuation, runs on this executor, never on the dispatching
     * thread.
     */
    public final Executor executor;

    /**
     * Kinds 0 to 3 own a private lock object. Kind 4 uses the listener passed in.
     */
    public final Object lock;

    /**
     * For kinds 0 to 3 this is the user callback. For kind 4 it is the PendingTask2 that the
     * success, failure and cancel methods settle.
     */
    public Object target;
    public final int kind;

    public TaskListenerForwarder(Executor executor, ResultListener2 lock, PendingTask2 pendingTask) {
        this.kind = 4;
        this.executor = executor;
        this.lock = lock;
        this.target = pendingTask;
    }

    public TaskListenerForwarder(Executor executor, SuccessCallback onSuccessListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = onSuccessListener;
    }

    public TaskListenerForwarder(Executor executor, FailureCallback onFailureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = onFailureListener;
    }

    public TaskListenerForwarder(Executor executor, CompletionCallback onCompleteListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = onCompleteListener;
    }

    public TaskListenerForwarder(Executor executor, CancellationCallback onCanceledListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = onCanceledListener;
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                synchronized (lock) {
                    target = null;
                }
                break;
            case 1:
                synchronized (lock) {
                    target = null;
                }
                break;
            case 2:
                synchronized (lock) {
                    target = null;
                }
                break;
            case 3:
                synchronized (lock) {
                    this.target = null;
                }
                break;
            default:
                // Kind 4 has no callback to detach, so clearing it is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Like onFailure and onSuccess below, this casts target to PendingTask2, so it applies to kind
     * 4.
     */
    public void onCanceled() {
        ((PendingTask2) this.target).cancel();
    }

    @Override
    public final void dispatch(BackgroundTask task) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Kind 4 posts on every outcome, with no null check or lock.
                        ContinuationRunnable runnable = new ContinuationRunnable(4, this, task);
                        this.executor.execute(runnable);
                        return;
                    } else {
                        if (task.isSuccessful()) {
                            // The callback is read under the lock so a clear from another thread
                            // is seen. A null callback means cleared, and nothing is posted.
                            synchronized (this.lock) {
                                SuccessCallback onSuccessListener = (SuccessCallback) this.target;
                                if (onSuccessListener == null) {
                                    return;
                                }
                            }
                            this.executor.execute(new TaggedRunnable(this, false, task, 5));
                            return;
                        }
                        return;
                    }
                }
                // Canceled tasks are also unsuccessful, so they are excluded here to keep
                // cancellation out of the failure path.
                if (!task.isSuccessful() && !((PendingTask2) task).canceled) {
                    synchronized (this.lock) {
                        FailureCallback onFailureListener = (FailureCallback) this.target;
                        if (onFailureListener == null) {
                            return;
                        }
                    }
                    executor.execute(new TaskDispatchRunnable(this, false, task, 29));
                    return;
                }
                return;
            }
            // Kind 1 posts on any outcome, provided the callback is still set.
            synchronized (this.lock) {
                CompletionCallback onCompleteListener = (CompletionCallback) this.target;
                if (onCompleteListener == null) {
                    return;
                }
            }
            executor.execute(new TaskDispatchRunnable(this, false, task, 27));
            return;
        }
        // Kind 0 reacts only to cancellation and ignores both success and failure.
        if (((PendingTask2) task).canceled) {
            synchronized (this.lock) {
                CancellationCallback onCanceledListener = (CancellationCallback) this.target;
                if (onCanceledListener == null) {
                    return;
                }
            }
            executor.execute(new DispatchRunnable(6, this));
        }
    }

    @Override
    public void onFailure(Exception e) {
        ((PendingTask2) this.target).setException(e);
    }

    @Override
    public void onSuccess(Object obj) {
        ((PendingTask2) this.target).setResult(obj);
    }
}
