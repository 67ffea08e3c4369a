/*
 * Wraps a WorkItem so a thread can be recorded as its exclusive owner. Its text form is the
 * wrapped task's text.
 */
package app.remoteconfig;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ExclusiveWorker extends AbstractOwnableSynchronizer implements Runnable {
    public final WorkItem task;

    public ExclusiveWorker(WorkItem task) {
        this.task = task;
    }

    /**
     * Only records the thread as the owner through the synchronizer. It takes no lock and does not
     * block.
     */
    public final void setOwnerThread(Thread thread) {
        setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    public final String toString() {
        return this.task.toString();
    }
}
