/*
 * Keeps the owner and the state list for nested prefetching, with one queue slot per state and
 * counters starting at zero.
 */
package app.remoteconfig;

import java.util.List;

public final class NestedPrefetchController {
    public final PrefetchOwner owner;
    public final List states;
    public final List[] prefetchQueues;
    public int completedCount;
    public int activeCount;
    public boolean exhausted;

    public NestedPrefetchController(PrefetchOwner owner, List states) {
        this.owner = owner;
        this.states = states;
        this.prefetchQueues = new List[states.size()];
        // An empty state list is reported through StateChecks.throwIllegalState, after the
        // zero-length queue array has already been created.
        if (states.isEmpty()) {
            StateChecks.throwIllegalState("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
