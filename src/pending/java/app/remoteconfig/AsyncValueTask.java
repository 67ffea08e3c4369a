/*
 * Holds the single Result of a piece of work, which carries either an AnimationComposition or a
 * Throwable. The work is a Callable run on the constructing thread or handed to a CallableTask on
 * a shared executor, or it is a ready AnimationComposition. setResult accepts only the first
 * result and, off the main thread, posts delivery to a Handler on the main looper. Listeners
 * present when notifyListeners runs are called with the value or the error. A listener added after
 * the result is called at once and is still kept. A failure with no failure listener is only
 * logged.
 */
package app.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AsyncValueTask {
    /**
     * Shared by every task and chosen once in the static block, so changing the system property
     * later has no effect on it.
     */
    public static Executor executor;
    public final LinkedHashSet failureListeners;
    public final Handler handler;
    /**
     * Volatile because setResult may write it on a worker thread while notifyListeners and
     * setResult read it without the lock.
     */
    public volatile Result result;
    public final LinkedHashSet successListeners;

    static {
        if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
            executor = new IndexedExecutor(2);
        } else {
            executor = Executors.newCachedThreadPool(new TaskThreadFactory());
        }
    }

    public AsyncValueTask(Callable callable, boolean z) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(1);
        this.successListeners = linkedHashSet;
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(1);
        this.failureListeners = linkedHashSet2;
        this.handler = new Handler(Looper.getMainLooper());
        this.result = null;
        // With z true the callable runs right here on the calling thread, and any Throwable it
        // throws becomes a failure Result instead of escaping the constructor.
        if (z) {
            try {
                setResult((Result) callable.call());
            } catch (Throwable error) {
                setResult(new Result(error));
            }
        } else {
            Executor taskExecutor = executor;
            CallableTask task = new CallableTask(callable);
            task.owner = this;
            taskExecutor.execute(task);
        }
    }

    public final void notifyListeners() {
        Result result = this.result;
        if (result == null) {
            return;
        }
        AnimationComposition composition = result.value;
        if (composition != null) {
            synchronized (this) {
                // Iterates over a copy, so a listener that adds another listener during its
                // callback does not disturb the loop.
                Iterator it = new ArrayList(this.successListeners).iterator();
                while (it.hasNext()) {
                    ((ResultListener) it.next()).onResult(composition);
                }
            }
            return;
        }
        Throwable error = result.error;
        synchronized (this) {
            ArrayList arrayList = new ArrayList(this.failureListeners);
            if (!arrayList.isEmpty()) {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ((ResultListener) it2.next()).onResult(error);
                }
            } else {
                AnimationLogger.warn("Lottie encountered an error but no failure listener was added:", error);
            }
        }
    }

    public final synchronized void addFailureListener(ResultListener listener) {
        Result result = this.result;
        if (result != null) {
            Throwable error = result.error;
            if (error != null) {
                listener.onResult(error);
            }
        }
        this.failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(ResultListener listener) {
        Result result = this.result;
        if (result != null) {
            AnimationComposition composition = result.value;
            if (composition != null) {
                listener.onResult(composition);
            }
        }
        this.successListeners.add(listener);
    }

    public final void setResult(Result result) {
        // A second call skips assignment and notification and reaches Errors.illegalState instead.
        if (this.result == null) {
            this.result = result;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                notifyListeners();
                return;
            } else {
                this.handler.post(new IndexedRunnable(2, this));
                return;
            }
        }
        Errors.illegalState("A task may only be set once.");
    }

    public AsyncValueTask(AnimationComposition composition) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(1);
        this.successListeners = linkedHashSet;
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(1);
        this.failureListeners = linkedHashSet2;
        this.handler = new Handler(Looper.getMainLooper());
        this.result = null;
        setResult(new Result(composition));
    }
}
