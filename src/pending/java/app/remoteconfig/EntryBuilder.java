/*
 * Collects pending entries for a PrefetchScheduler's current composition, each tagged with an
 * index and the scheduler's request pool.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class EntryBuilder {
    public final PrefetchScheduler owner;
    public final int priority;
    public final ArrayList pending;

    public EntryBuilder(PrefetchScheduler owner, int priority) {
        this.owner = owner;
        this.priority = priority;
        this.pending = new ArrayList();
    }

    public final void addEntry(int index) {
        CompositionRef composition = this.owner.composition;
        // With no composition set, the call does nothing, so indices added before one exists are
        // dropped.
        if(composition == null) {
            return;
        }

        PendingEntry pendingEntry = new PendingEntry(composition, index, this.owner.requestPool, null);
        this.pending.add(pendingEntry);
    }

}
