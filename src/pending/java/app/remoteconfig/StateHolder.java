/*
 * Holds the given config request together with a new BoundedCache built with argument 2.
 */
package app.remoteconfig;

public final class StateHolder {
    public final ConfigRequest store;
    public final BoundedCache cache;

    public StateHolder(ConfigRequest configRequest) {
        this.store = configRequest;
        this.cache = new BoundedCache(2);
    }
}
