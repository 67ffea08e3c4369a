/*
 * FutureTask that can be ordered against other tasks and reports failures to the owner's logger.
 * Each task takes a serial index from WorkerScheduler.taskCounter when created. compareTo orders
 * by the background flag and then by index.
 */
package app.remoteconfig;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
    public final boolean background;
    public final long index;
    public final String name;
    public final WorkerScheduler owner;

    public PriorityTask(WorkerScheduler owner, Callable callable, boolean background) {
        super(callable);
        // Earlier tasks hold smaller indexes; reaching Long.MAX_VALUE only logs an error, and
        // construction continues.
        this.index = WorkerScheduler.taskCounter.getAndIncrement();
        this.owner = owner;
        // The Callable form logs failures under this fixed text.
        this.name = "Task exception on worker thread";
        this.background = background;
        if(this.index == 0x7FFFFFFFFFFFFFFFL) {
            ServiceLogger logger = ((ClientConfig)owner.service).logger;
            ClientConfig.checkInitialized(logger);
            logger.error.log("Tasks index overflow");
        }
    }

    public PriorityTask(WorkerScheduler owner, Runnable runnable, boolean background, String name) {
        super(runnable, null);
        this.index = WorkerScheduler.taskCounter.getAndIncrement();
        this.owner = owner;
        this.name = name;
        this.background = background;
        if(this.index == 0x7FFFFFFFFFFFFFFFL) {
            ServiceLogger logger = ((ClientConfig)owner.service).logger;
            ClientConfig.checkInitialized(logger);
            logger.error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object o) {
        PriorityTask other = (PriorityTask)o;
        // A task with background true compares below one with false.
        if(this.background != other.background) {
            if(!this.background) {
                return 1;
            }
        }
        else {
            long otherIndex = other.index;
            long ownIndex = this.index;
            // With the same flag, the smaller index compares lower; equal indexes log a warning
            // and return 0.
            if(ownIndex >= otherIndex) {
                if(ownIndex > otherIndex) {
                    return 1;
                }

                ServiceLogger logger = ((ClientConfig)this.owner.service).logger;
                ClientConfig.checkInitialized(logger);
                logger.warning.logValue("Two tasks share the same index. index", ownIndex);
                return 0;
            }
        }

        return -1;
    }

    @Override
    public final void setException(Throwable error) {
        ServiceLogger logger = ((ClientConfig)this.owner.service).logger;
        ClientConfig.checkInitialized(logger);
        logger.error.logValue(this.name, error);
        // Logs first, then fails the future, so get throws ExecutionException wrapping the error.
        super.setException(error);
    }
}
