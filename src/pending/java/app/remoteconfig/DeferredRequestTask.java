/*
 * Runnable that takes the RetryScheduler's lock and acquires a pooled task. It builds a fresh
 * request payload, combines the two, and adds a RetryCallback on the scheduler's executor, passing
 * the attempt minus one and the stored timestamp.
 */
package app.remoteconfig;

public final class DeferredRequestTask implements Runnable {
    public final int attempt;
    public final RetryScheduler owner;
    public final long timestamp;

    public DeferredRequestTask(RetryScheduler retryScheduler, int i, long j) {
        this.owner = retryScheduler;
        this.attempt = i;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RetryScheduler retryScheduler = this.owner;
        int i = this.attempt;
        long j = this.timestamp;
        synchronized (retryScheduler) {
            int i2 = i - 1;
            // Attempt 1 gives i2 = 0 and passes 3 to acquireCreate; attempt 3 passes 1.
            PendingTask2 pendingTask2AcquireCreate = retryScheduler.pool.acquireCreate(3 - i2);
            RequestPayload requestPayload = retryScheduler.requestFactory.build();
            TaskUtils.combine(pendingTask2AcquireCreate, requestPayload).addListener(retryScheduler.executor, new RetryCallback(retryScheduler, pendingTask2AcquireCreate, requestPayload, j, i2));
        }
    }
}
