/*
 * Holds a shared set of listeners and its own list of observer entries. When abandoned, it walks
 * its entries, removing each observer from the shared set and then abandoning that observer; being
 * remembered or forgotten does nothing.
 */
package app.remoteconfig;

import java.util.Set;

public final class CompositeCancelable implements RememberedObserver {
    public final Set listeners;
    public final HandlerList subscriptions;

    public CompositeCancelable(Set listeners) {
        this.listeners = listeners;
        // The entry list starts with room for 16 entries.
        this.subscriptions = new HandlerList(new ObserverEntry[16]);
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
    }

    @Override
    public final void onAbandoned() {
        HandlerList entries = this.subscriptions;
        Object[] objArr = entries.items;
        // Only the first size slots of the backing array are visited.
        int size = entries.size;
        for (int index = 0; index < size; index++) {
            RememberedObserver node = ((ObserverEntry) objArr[index]).observer;
            this.listeners.remove(node);
            node.onAbandoned();
        }
    }
}
