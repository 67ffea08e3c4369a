/*
 * Holds the current composition, a shared request pool and a callback. schedulePrefetch builds a
 * PrefetchTask from these. When the composition's executor is a PrefetchQueue, the task is added
 * to its request list tagged 1 (forward) or 0, and the queue posts itself to its view. Any other
 * executor receives the task through schedule.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class LazyPrefetcher {
    /**
     * When null, schedulePrefetch queues nothing and returns NoOpPrefetchHandle.INSTANCE.
     */
    public PrefetchContext composition;
    public int pendingCount;
    public final SettingsState requestPool = new SettingsState(22);
    public int lastIndex = -1;
    public int prefetchIndex = -1;
    public final Function1 callback;

    public LazyPrefetcher(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Creates a prefetch request for [index] and hands it to the executor of the current
     * composition. Without a composition a no-op handle is returned.
     */
    public final ScheduledPrefetch schedulePrefetch(int index, long constraints, boolean forward, Function1 callback) {
        PrefetchContext composition = this.composition;
        if (composition != null) {
            PrefetchExecutor owner = (PrefetchExecutor) composition.executor;
            // Only a PrefetchQueue gets the tagged, posted path; any other executor is handed the
            // task directly.
            boolean canRequest = owner instanceof PrefetchQueue;
            SettingsState requestPool = this.requestPool;
            PrefetchTask request = new PrefetchTask(composition, index, requestPool, callback);
            // Constraints are set before the task reaches any queue or executor.
            request.constraints = new SizeConstraints(constraints);
            if (canRequest) {
                if (forward) {
                    PrefetchQueue queue = (PrefetchQueue) owner;
                    queue.requests.add(new QueuedRequest(1, request));
                    // The queue is posted only while its scheduled flag is false. Further requests
                    // made while the flag is set only join the list.
                    if (!queue.scheduled) {
                        queue.scheduled = true;
                        queue.view.post(queue);
                    }
                } else {
                    PrefetchQueue queue = (PrefetchQueue) owner;
                    queue.requests.add(new QueuedRequest(0, request));
                    if (!queue.scheduled) {
                        queue.scheduled = true;
                        queue.view.post(queue);
                    }
                }
            } else {
                owner.schedule(request);
            }
            // The index is traced for every scheduled task, on both paths.
            TraceUtils.recordEvent(index, "compose:lazy:schedule_prefetch:index");
            return request;
        }
        return NoOpPrefetchHandle.INSTANCE;
    }
}
