/*
 * Reads stored values from the local database through DatabaseCalls and keeps its own entity
 * cache.
 */
package app.remoteconfig;

public final class PreferenceReader {

    public final EntityCache cache;

    public final LocalDatabase store;

    public PreferenceReader(LocalDatabase store) {
        this.store = store;
        this.cache = new EntityCache(1);
    }

    public final Long readLong(String key) {
        // Runs a query block for the key and casts the result to Long, so a row that is not a Long
        // throws ClassCastException.
        return (Long) DatabaseCalls.perform(this.store, true, false, new QueryBlock(key, 24));
    }
}
