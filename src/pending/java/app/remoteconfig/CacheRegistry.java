/*
 * Keeps an owner function, an insertion-ordered entries map, and a Flow built from the given
 * scope's scope field with this registry, which provideStore returns.
 */
package app.remoteconfig;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class CacheRegistry implements NodeKey {
    public final Function0 owner;
    public final LinkedHashMap entries;
    public final Flow store;

    @Override
    public final Flow provideStore() {
        return store;
    }

    public CacheRegistry(SessionScope coroutineScope, Function0 owner) {
        this.owner = owner;
        this.entries = new LinkedHashMap();
        this.store = new Flow(4, coroutineScope.scope, this);
    }
}
