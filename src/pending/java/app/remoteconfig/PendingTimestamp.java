/*
 * Tracks one collector slot of an event flow: allocate claims the slot at the flow's current
 * collector index, and free releases it and returns the flow's resume handles for that index.
 */
package app.remoteconfig;

public final class PendingTimestamp extends CallbackAdapter2 {
    public long index;
    public PendingContinuation continuation;

    @Override
    public final boolean allocate(ActionDispatcher2 action) {
        EventFlow eventFlow = (EventFlow) action;
        // A non-negative index marks the slot as held, so allocate fails until free resets the
        // index to -1.
        if (this.index >= 0) {
            return false;
        }
        long nextIndex = eventFlow.collectorIndex;
        if (nextIndex < eventFlow.minCollectorIndex) {
            eventFlow.minCollectorIndex = nextIndex;
        }
        this.index = nextIndex;
        return true;
    }

    @Override
    public final ResumeHandle[] free(ActionDispatcher2 action) {
        EventFlow eventFlow = (EventFlow) action;
        long releasedIndex = this.index;
        this.index = -1L;
        this.continuation = null;
        return eventFlow.freeSlot(releasedIndex);
    }
}
