/*
 * Snapshot subclass for the global snapshot: apply and validate call throwNotSupported and asking
 * for its root throws, while disposal and the taking of snapshots run under SnapshotKt's lock and
 * advancing delegates to SnapshotKt.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends Snapshot {
    @Override // app.remoteconfig.Snapshot
    public final void apply() {
        InitializationStatus.throwNotSupported();
        throw null;
    }

    @Override // app.remoteconfig.Snapshot
    public final void dispose() {
        // disposeInternal runs while holding SnapshotKt.lock, so it is serialized with any other
        // code that holds the same lock.
        synchronized (SnapshotKt.lock) {
            disposeInternal();
        }
    }

    @Override // app.remoteconfig.Snapshot
    public final SnapshotHandle takeSnapshot(Function1 callback) {
        // A factory built from 0 and the callback is wrapped in SelectionCallback and run through
        // SnapshotKt.withLock, and whatever that returns is cast to SnapshotHandle.
        SnapshotFactory snapshotFactory = new SnapshotFactory(0, callback);
        return (SnapshotHandle) SnapshotKt.withLock(new SelectionCallback(snapshotFactory, 1));
    }

    @Override // app.remoteconfig.Snapshot
    public final void validate() {
        InitializationStatus.throwNotSupported();
        throw null;
    }

    /**
     * Passes the id, the id set and both callbacks straight to Snapshot without checks.
     */
    public GlobalSnapshot(long id, SnapshotIdSet snapshotIdSet, Function1 callback, Function1 otherCallback) {
        super(id, snapshotIdSet, callback, otherCallback);
    }

    @Override // app.remoteconfig.Snapshot
    public final Snapshot takeNestedSnapshot(Function1 callback, Function1 otherCallback) {
        // Same pattern as takeSnapshot, with a lambda built from 6 and both callbacks and the
        // result cast to Snapshot.
        NestedSnapshotLambda nestedSnapshotLambda = new NestedSnapshotLambda(6, callback, otherCallback);
        return (Snapshot) SnapshotKt.withLock(new SelectionCallback(nestedSnapshotLambda, 1));
    }

    @Override // app.remoteconfig.Snapshot
    public final BundleUtils getCurrentRoot() {
        // This snapshot has no root to apply; callers must go through advanceGlobalSnapshot, which
        // delegates to SnapshotKt.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override // app.remoteconfig.Snapshot
    public final void advanceGlobalSnapshot() {
        SnapshotKt.advanceGlobalSnapshot();
    }
}
