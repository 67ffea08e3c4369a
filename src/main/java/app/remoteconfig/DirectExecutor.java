/*
 * Executor that runs each task on the calling thread and returns only after the task has finished.
 */
package app.remoteconfig;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        // getClass() throws NullPointerException on a null task before anything runs.
        runnable.getClass();
        runnable.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
