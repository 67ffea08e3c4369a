/*
 * Tracks a single snapshot subscription. The constructor registers an apply observer with
 * SnapshotRegistry, and createNodeSpec binds one SnapshotKey and returns the shared snapshotFlow
 * function. Under the store lock, onStart moves the pending value to current and swaps the next
 * watch set into active. onStop disposes of the observer and clears every field.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionSnapshotManager extends AbstractHolder {
    public Object currentSnapshot;
    public Object pendingSnapshot;
    public WatchSet activeSnapshot;
    public WatchSet nextSnapshot;
    public SnapshotKey subscription;
    public final DispatchingFunction snapshotFlow = new DispatchingFunction(2, this);
    public final MultiCallbackListener disposable;

    public SingleSubscriptionSnapshotManager() {
        super(7);
        ContentLambda10 block = new ContentLambda10(21, this);
        // Advances the global snapshot, then adds the observer while holding SnapshotRegistry.lock
        // so that the list is replaced under the lock.
        SnapshotRegistry.advance(SnapshotRegistry.globalSnapshot);
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = ListOps.plus(SnapshotRegistry.applyObservers, block);
        }
        // Wraps the same block so that onStop can dispose of it.
        this.disposable = new MultiCallbackListener(27, block);
    }

    @Override
    public final void bindTo(SnapshotKey watchSpec) {
        this.pendingSnapshot = null;
        this.nextSnapshot = null;
    }

    @Override
    public final void onStart() {
        synchronized (this.store) {
            this.currentSnapshot = this.pendingSnapshot;
            // With no next set there is nothing to swap, so active is cleared.
            if (this.nextSnapshot == null) {
                this.activeSnapshot = null;
            } else {
                WatchSet spare = this.activeSnapshot;
                if (spare == null) {
                    spare = WatchSetDefaults.EMPTY;
                    spare = new WatchSet();
                    this.activeSnapshot = spare;
                }
                // Swap the sets so the previous one can be reused.
                this.activeSnapshot = this.nextSnapshot;
                this.nextSnapshot = spare;
            }
        }
    }

    @Override
    public final void onStop() {
        this.disposable.dispose();
        this.pendingSnapshot = null;
        this.nextSnapshot = null;
        synchronized (this.store) {
            this.subscription = null;
            this.currentSnapshot = null;
            this.activeSnapshot = null;
        }
    }

    @Override
    public final Function1 createNodeSpec(SnapshotKey watchSpec) {
        SnapshotKey current = this.subscription;
        // A second, unequal key is rejected through ErrorChecks.illegalState. Requesting the same
        // key again simply returns the same function.
        if (current != null && !current.equals(watchSpec)) {
            ErrorChecks.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = watchSpec;
        return this.snapshotFlow;
    }

    @Override
    public final void setLayoutRules(SubscriptionChannel channel) {
        this.subscription = null;
        this.pendingSnapshot = null;
        this.nextSnapshot = null;
        // With pending and next already cleared, onStart sets both currentSnapshot and
        // activeSnapshot to null.
        onStart();
    }
}
