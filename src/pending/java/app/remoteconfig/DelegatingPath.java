/*
 * Wraps a mutable snapshot so that its state (id, invalid ids, write count, modified states, watch
 * set, pending changes) is read from a delegate, or from the global snapshot when the delegate is
 * null. The constructor builds its own read and write observers once, by merging the caller's
 * actions with the parent's inner read observer and write observer, or with the global snapshot's
 * when the parent has none. The getters return these merged observers, and nested snapshots taken
 * through this wrapper merge further actions onto them. The leftAligned flag decides whether the
 * merged read observer is passed down to the delegate or kept in a new wrapper.
 */
package app.remoteconfig;

/**
 * Snapshot view that forwards state to a delegate, or the global snapshot when the delegate is
 * null, and adds its own merged observers.
 */
public final class DelegatingPath extends MutableSnapshotBase {

    /**
     * Captured from CacheUtils.currentId() at construction; getId does not read this field and
     * returns the delegate's id instead.
     */
    public final long id;
    /**
     * Also passed to startValue as the merge flag for the constructor's read-observer merge.
     */
    public final boolean leftAligned;
    /**
     * In the shown code, only wrappers created by takeNestedMutable set this to true.
     */
    public final boolean ownsDelegate;
    /**
     * Holds the merged read observer and is the base that takeNested and takeNestedMutable merge
     * new read actions onto.
     */
    public Action2 startRef;
    public Action2 endRef;
    /**
     * May be null; currentDelegate resolves null to the global snapshot on every call.
     */
    public final MutableSnapshotBase delegate;

    public DelegatingPath(MutableSnapshotBase parent, Action2 readAction, Action2 writeAction, boolean leftAligned, boolean ownsDelegate) {
        // Observers are merged at construction and kept in startRef and endRef; later changes to
        // the parent's observers are not seen.
        super(0L, IdSet.EMPTY, startValue(parent, readAction, leftAligned), endValue(parent, writeAction));
        this.delegate = parent;
        this.leftAligned = leftAligned;
        this.ownsDelegate = ownsDelegate;
        this.startRef = this.readObserver;
        this.endRef = this.writeObserver;
        this.id = CacheUtils.currentId();
    }

    /**
     * Uses the parent's inner read observer when there is one, otherwise the global snapshot's
     * read observer, then merges readAction onto it using the given merge flag.
     */
    private static Action2 startValue(MutableSnapshotBase parent, Action2 readAction, boolean merge) {
        Action2 observer;
        SnapshotLock lock = Snapshots.lock;
        if (parent == null || (observer = parent.getInnerReadObserver()) == null) {
            observer = Snapshots.globalSnapshot.readObserver;
        }
        return Snapshots.mergeReadObservers(readAction, observer, merge);
    }

    /**
     * Same fallback as startValue for the write observer; the write merge takes no flag.
     */
    private static Action2 endValue(MutableSnapshotBase parent, Action2 writeAction) {
        Action2 observer;
        if (parent == null || (observer = parent.getWriteObserver()) == null) {
            observer = Snapshots.globalSnapshot.writeObserver;
        }
        return Snapshots.mergeWriteObservers(writeAction, observer);
    }

    @Override
    public final MutableSnapshotBase takeNestedMutable(Action2 readAction, Action2 writeAction) {
        // Nested read actions are always merged with the flag set to true, whatever leftAligned
        // is.
        Action2 mergedRead = Snapshots.mergeReadObservers(readAction, this.startRef, true);
        Action2 mergedWrite = Snapshots.mergeWriteObservers(writeAction, this.endRef);
        // When not left-aligned, the read observer stays on this wrapper and only the write
        // observer reaches the delegate; the new wrapper owns the nested snapshot.
        if (!leftAligned) {
            // The new wrapper is again not left-aligned, so deeper nesting repeats the same split
            // of read and write observers.
            MutableSnapshotBase nested = currentDelegate().takeNestedMutable(null, mergedWrite);
            return new DelegatingPath(nested, mergedRead, null, false, true);
        }
        // When left-aligned, no wrapper is added and the caller gets the delegate's own nested
        // snapshot with both merged observers.
        return currentDelegate().takeNestedMutable(mergedRead, mergedWrite);
    }

    public final MutableSnapshotBase currentDelegate() {
        MutableSnapshotBase snapshot = this.delegate;
        return snapshot == null ? Snapshots.globalSnapshot : snapshot;
    }

    /**
     * A non-owned delegate is left open; only an owning wrapper disposes it.
     */
    @Override
    public final void dispose() {
        // Marked disposed even when the delegate is not owned.
        disposed = true;
        if (ownsDelegate) {
            MutableSnapshotBase snapshot = this.delegate;
            // With a null delegate the global snapshot stands in, and it is not disposed here.
            if (snapshot == null) {
                return;
            }
            snapshot.dispose();
        }
    }

    @Override
    public final IdSet getInvalidIds() {
        return currentDelegate().getInvalidIds();
    }

    @Override
    public final Action2 getReadObserver() {
        // Same value as getInnerReadObserver, so a DelegatingPath built on this one merges from
        // startRef.
        return this.startRef;
    }

    @Override
    public final boolean hasPendingChanges() {
        return currentDelegate().hasPendingChanges();
    }

    @Override
    public final long getId() {
        return currentDelegate().getId();
    }

    @Override
    public final int getWriteCount() {
        return currentDelegate().getWriteCount();
    }

    @Override
    public final Action2 getWriteObserver() {
        return this.endRef;
    }

    /**
     * Unsupported operations always throw.
     */
    @Override
    public final void closeLocked() {
        InitializationStatus.unsupported();
        throw null;
    }

    @Override
    public final void releasePinned() {
        InitializationStatus.unsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        currentDelegate().notifyInitialized();
    }

    @Override
    public final void recordModified(MergeableState snapshotMutableState) {
        currentDelegate().recordModified(snapshotMutableState);
    }

    @Override
    public final void setInvalidIds(IdSet invalid) {
        InitializationStatus.unsupported();
        throw null;
    }

    @Override
    public final void setId(long j) {
        InitializationStatus.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int i) {
        currentDelegate().setWriteCount(i);
    }

    @Override
    public final SnapshotHandle takeNested(Action2 readAction) {
        Action2 mergedRead = Snapshots.mergeReadObservers(readAction, this.startRef, true);
        if (!leftAligned) {
            // The transparent wrapper keeps the merged read observer and owns the nested read-only
            // snapshot.
            return Snapshots.createTransparent(currentDelegate().takeNested(null), mergedRead, true);
        }
        // When left-aligned, the delegate's nested read-only snapshot receives the merged read
        // observer directly.
        return currentDelegate().takeNested(mergedRead);
    }

    @Override
    public final BundleUtils getModifiedStates() {
        return currentDelegate().getModifiedStates();
    }

    @Override
    public final WatchSet getWatchSet() {
        return currentDelegate().getWatchSet();
    }

    @Override
    public final Action2 getInnerReadObserver() {
        return this.startRef;
    }

    @Override
    public final void setWatchSet(WatchSet watchSet) {
        InitializationStatus.unsupported();
        throw null;
    }
}
