/*
 * Keeps a monitor map of keyed entries, fed by a list of pending add and remove events that
 * onStart replays under the store lock and then clears. The constructor registers an observer with
 * the snapshot registry's write observers and wraps it in a subscription. onStop disposes that
 * subscription, then empties the queue, the view cache and the monitor. createNodeSpec caches one
 * spec function per key in viewCache. setLayoutRules drops a key from that cache, queues its
 * removal and applies it at once.
 */
package app.remoteconfig;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Keeps a set of keyed entries, applying queued add and remove events under the holder's lock.
 */
public final class EventQueueController extends AbstractHolder {
    public final ObjectSet monitor = MapIconRenderer.create();
    public final ArrayList pendingEvents = new ArrayList<>();
    public final ObjectSet viewCache = new ObjectSet();
    public final MultiCallbackListener subscription;

    public EventQueueController() {
        super(7);
        ContentLambda10 observer = new ContentLambda10(4, this);
        SnapshotRegistry.advanceGlobal(SnapshotRegistry.emptyObserver);
        // writeObservers is reassigned under the registry lock so concurrent registrations cannot
        // overwrite each other's observers.
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.writeObservers = ListUtils.plus(SnapshotRegistry.writeObservers, observer);
        }
        this.subscription = new MultiCallbackListener(27, observer);
    }

    @Override
    public void bindTo(SnapshotKey key) {
        // Only queues the removal; the monitor is unchanged until onStart replays the queue.
        this.pendingEvents.add(new RemoveEvent(key));
    }

    @Override
    public void onStart() {
        synchronized (this.store) {
            ArrayList pendingEvents = this.pendingEvents;
            int size = pendingEvents.size();
            // Events apply in queue order, so an add followed by a remove of the same key leaves
            // it absent, while a remove then an add leaves it present.
            for (int i = 0; i < size; i++) {
                PendingEvent event = (PendingEvent) pendingEvents.get(i);
                if (event instanceof AddEvent) {
                    MapIconRenderer.put(this.monitor, ((AddEvent) event).key, ((AddEvent) event).value);
                } else {
                    if (!(event instanceof RemoveEvent)) {
                        // Any other event type aborts the replay with an exception, before the
                        // queue is cleared.
                        throw new NoWhenBranchMatchedException();
                    }
                    MapIconRenderer.remove(this.monitor, ((RemoveEvent) event).key);
                }
            }
        }
        this.pendingEvents.clear();
    }

    @Override
    public void onStop() {
        this.subscription.dispose();
        this.pendingEvents.clear();
        this.viewCache.clear();
        synchronized (this.store) {
            this.monitor.clear();
        }
    }

    @Override
    public Function1 createNodeSpec(SnapshotKey key) {
        final ObjectSet cache = this.viewCache;
        Function1 spec = (Function1) cache.get(key);
        if (spec == null) {
            spec = new ActionHandler(6, this, key);
            // A found key yields its own slot; an absent key yields a negative complement, e.g. -4
            // becomes slot 3 after the flip.
            int index = cache.findInsertIndex(key);
            if (index < 0) {
                // A negative result encodes the insertion slot as its complement.
                index ^= 0xFFFFFFFF;
            }
            final Object[] values = cache.values;
            cache.keys[index] = key;
            values[index] = spec;
        }
        return spec;
    }

    @Override
    public void setLayoutRules(final ReceiveChannel source) {
        viewCache.remove(source);
        bindTo(source);
        onStart();
    }
}
