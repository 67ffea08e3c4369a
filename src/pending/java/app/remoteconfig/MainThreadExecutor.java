/*
 * Executor whose dispatch target is chosen by kind and held as an untyped delegate. Kinds 0 and 4,
 * and any other unlisted kind, post to a LooperHandler. Kind 1 wraps the task and forwards it to
 * another Executor, kind 2 posts through a HandlerHolder's handler, and kind 3 enqueues on a
 * ServiceContainer's worker after an initialization check. The no-argument constructor targets the
 * main looper, and the Looper constructor targets the looper it is given.
 */
package app.remoteconfig;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object delegate;

    public MainThreadExecutor() {
        this.kind = 4;
        this.delegate = new LooperHandler(Looper.getMainLooper(), 1);
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((LooperHandler) this.delegate).post(runnable);
                return;
            case 1:
                ((Executor) this.delegate).execute(new WrappedRunnable(runnable, 1));
                return;
            case 2:
                ((HandlerHolder) this.delegate).handler.post(runnable);
                return;
            case 3:
                WorkerThread worker = ((ServiceContainer) ((ContainerHolder) this.delegate).container).worker;
                ServiceContainer.checkInitialized(worker);
                worker.enqueue(runnable);
                return;
            default:
                ((LooperHandler) this.delegate).post(runnable);
                return;
        }
    }

    /**
     * The delegate's type must match the kind, or execute fails with ClassCastException.
     */
    public MainThreadExecutor(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public MainThreadExecutor(Looper looper) {
        this.kind = 0;
        this.delegate = new LooperHandler(looper, 3);
    }
}
