/*
 * When a work execution completes, builds a RouteTaskRunner from the schedulers, the work id, the
 * processor and the database, and hands it to the executor.
 */
package app.remoteconfig;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionListener implements ExecutionCallback {
    public final Executor executor;
    public final List schedulers;
    public final SchedulerHub processor;
    public final WorkDatabase workDatabase;

    /**
     * The WorkExecutor is stored as a plain Executor, since only execute is called on it.
     */
    public ExecutionListener(WorkExecutor executor, List schedulers, SchedulerHub processor, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.processor = processor;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecutionComplete(WorkGenerationalId id, boolean needsReschedule) {
        RouteTaskRunner runnable = new RouteTaskRunner(schedulers, id, processor, workDatabase,6);
        executor.execute(runnable);
    }
}
