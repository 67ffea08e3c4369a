/*
 * Holds an event queue, a cache and a history list. The reporter constructor creates all three and
 * registers an EventStoreListener bound to this store. The other constructor keeps only the given
 * history and leaves queue and cache null.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class EventStore {
    public volatile Object cache;
    public final Object history;
    public volatile Object queue;

    public EventStore(ListenerRegistry reporter) {
        this.queue = new EventQueue();
        this.cache = new BoundedCache(20);
        this.history = new ArrayList();
        reporter.addListener(new EventStoreListener(this));
    }

    public EventStore(EventHistory cache) {
        this.history = cache;
    }
}
