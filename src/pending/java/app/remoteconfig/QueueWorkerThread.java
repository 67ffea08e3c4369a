/*
 * Thread that runs ScheduledTasks from a queue for a TaskScheduler. run first acquires one of the
 * scheduler's threadPermits, then polls and runs tasks. When the queue is empty, the thread waits
 * up to 30 seconds on its own lock and exits if the queue is still empty. terminate, guarded by
 * the scheduler's threadLock and the terminated flag, returns the permit, wakes waiters and clears
 * whichever scheduler slot refers to this thread.
 */
package app.remoteconfig;

import java.util.concurrent.BlockingQueue;

public final class QueueWorkerThread extends Thread {
    /**
     * Read and written under scheduler.threadLock, so the permit is released only once even though
     * run may call terminate twice.
     */
    public boolean terminated = false;
    public final TaskScheduler scheduler;
    /**
     * Monitor this thread waits on while its queue is empty.
     */
    public final Object lock;
    public final BlockingQueue queue;

    public QueueWorkerThread(TaskScheduler taskScheduler, String str, BlockingQueue blockingQueue) {
        super();
        this.scheduler = taskScheduler;
        // A null queue is rejected at construction instead of failing later in run.
        Preconditions5.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    public final void terminate() {
        TaskScheduler taskScheduler = this.scheduler;
        synchronized (taskScheduler.threadLock) {
            if (!this.terminated) {
                taskScheduler.threadPermits.release();
                // Wakes any thread waiting on threadLock so it can observe the released permit and
                // the cleared slot.
                taskScheduler.threadLock.notifyAll();
                if (this == taskScheduler.workerThread) {
                    taskScheduler.workerThread = null;
                } else if (this == taskScheduler.networkThread) {
                    taskScheduler.networkThread = null;
                } else {
                    // A thread in neither slot is logged as an error but is still marked
                    // terminated.
                    EventLogger logger = ((ClientConfig) taskScheduler.owner).logger;
                    ClientConfig.checkInitialized(logger);
                    logger.errorLog.log("Current scheduler thread is neither worker nor network");
                }
                this.terminated = true;
            }
        }
    }

    @Override
    public final void run() {
        int priority;
        int i = 0;
        // Retries until a permit is held; an interrupt is only logged and does not end the loop.
        do {
            try {
                this.scheduler.threadPermits.acquire();
                i = 1;
            } catch (InterruptedException e) {
                EventLogger logger = ((ClientConfig) this.scheduler.owner).logger;
                ClientConfig.checkInitialized(logger);
                logger.warningLog.logWithArg(String.valueOf(getName()).concat(" was interrupted"), e);
            }
        } while (i == 0);
        try {
            // The starting priority is kept so tasks with keepPriority run at it, while all others
            // run at priority 10.
            int i2 = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                ScheduledTask task = (ScheduledTask) this.queue.poll();
                if (task != null) {
                    if (true != task.keepPriority) {
                        priority = 10;
                    } else {
                        priority = i2;
                    }
                    android.os.Process.setThreadPriority(priority);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // Re-checking under the lock avoids waiting when a task arrived after the
                        // failed poll.
                        if (this.queue.peek() == null) {
                            this.scheduler.getClass();
                            try {
                                // A bounded wait, so an idle thread gives up after about 30
                                // seconds.
                                this.lock.wait(30000L);
                            } catch (InterruptedException e2) {
                                EventLogger logger2 = ((ClientConfig) this.scheduler.owner).logger;
                                ClientConfig.checkInitialized(logger2);
                                logger2.warningLog.logWithArg(String.valueOf(getName()).concat(" was interrupted"), e2);
                            }
                        }
                    }
                    // The final emptiness check is made under threadLock, the lock terminate also
                    // uses, so the exit decision and slot clearing happen together.
                    synchronized (this.scheduler.threadLock) {
                        if (this.queue.peek() == null) {
                            terminate();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Runs even when a task throws, so the permit is returned; the terminated flag makes a
            // repeated call do nothing.
            terminate();
        }
    }
}
