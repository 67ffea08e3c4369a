package app.remoteconfig;

import java.util.LinkedHashMap;

public final class CacheRegistry implements NodeKey {
    public final Action4 owner;
    public final LinkedHashMap entries;
    public final Flow store;

    @Override
    public final Flow2 provideStore() {
        return store;
    }

    /**
     * The store is built over the session's scope with this registry as owner; the entries map
     * keeps insertion order.
     */
    public CacheRegistry(SessionScope coroutineScope, Action4 owner) {
        this.owner = owner;
        this.entries = new LinkedHashMap();
        this.store = new Flow(4, coroutineScope.scope, this);
    }
}
