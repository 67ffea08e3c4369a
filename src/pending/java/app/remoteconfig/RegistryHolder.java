/*
 * Pairs an insertion-ordered entries map with a Store, which is built from Defaults.INSTANCE or
 * from the supplied source.
 */
package app.remoteconfig;

import java.util.LinkedHashMap;

public final class RegistryHolder {
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public final Store store;

    public RegistryHolder() {
        super();
        this.store = new Store(Defaults.INSTANCE);
    }

    public RegistryHolder(StoreSource source) {
        super();
        this.store = new Store(source);
    }
}
