/*
 * Runnable that, when run, hands task and callback to the dispatcher's executor wrapped in an
 * ExecutorTask, without running task itself. The variant picks the ExecutorTask mode.
 */
package app.remoteconfig;

public final class DispatchRunnable2 implements Runnable {
    public final int variant;
    public final TaggedDelegate2 callback;
    public final ExecutorHolder dispatcher;
    public final Runnable task;

    public DispatchRunnable2(ExecutorHolder dispatcher, Runnable task,
                             TaggedDelegate2 callback, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.task = task;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.dispatcher.executor.execute(new ExecutorTask(this.task, this.callback, 0));
                return;
            case 1:
                // Variant 1 maps to mode 2 and every other nonzero variant to mode 1; only 0 keeps
                // its number.
                this.dispatcher.executor.execute(new ExecutorTask(this.task, this.callback, 2));
                return;
            default:
                this.dispatcher.executor.execute(new ExecutorTask(this.task, this.callback, 1));
                return;
        }
    }
}
