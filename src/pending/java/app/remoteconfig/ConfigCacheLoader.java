/*
 * A DaoHolder cache loader with two modes fixed by the constructor used: mode 0 reads keys through
 * a RouteRequest2 delegate and closes statements passed to release, while mode 1 fills a
 * ConfigStore from its database cache on a miss. load casts the key to String and dispatches on
 * mode, and release does the mode 0 cleanup or otherwise defers to DaoHolder.
 */
package app.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigCacheLoader extends DaoHolder {
    /**
     * 0 for the RouteRequest2 constructor and 1 for the ConfigStore one; source is cast to the
     * matching type in each branch.
     */
    public final int mode;
    public final Object source;

    public ConfigCacheLoader(ConfigStore configStore) {
        super(20);
        this.mode = 1;
        this.source = configStore;
    }

    public ConfigCacheLoader(RouteRequest2 owner) {
        super(25);
        this.mode = 0;
        this.source = owner;
    }

    @Override
    public final Object load(Object obj) {
        switch (this.mode) {
            case 0:
                String key = (String) obj;
                // getClass() on the key throws NullPointerException for a null key before the
                // lookup.
                key.getClass();
                return ((RouteRequest2) this.source).delegate.lookup(key);
            default:
                String key2 = (String) obj;
                Preconditions5.checkNotNull(key2);
                ConfigStore configStore = (ConfigStore) this.source;
                // Initialization has to finish before the storage and its cache DAO are read.
                configStore.ensureInitialized();
                Preconditions5.checkNotNull(key2);
                CacheDao cacheDao = configStore.storage.cache;
                Checks.requireNonNull(cacheDao);
                Cache2 cache2 = cacheDao.findByKey(key2);
                // With no stored row there is no config, so the miss stays a null result.
                if (cache2 == null) {
                    return null;
                }
                LogSink2 logSink2 = ((ClientConfig) configStore.config).logger;
                ClientConfig.checkInitialized(logSink2);
                logSink2.logSink.log("Populate EES config from database on cache miss. appId", key2);
                // The stored payload bytes are parsed and cached under the key, and the result is
                // then read back from the holder's map instead of being returned directly.
                configStore.cacheConfig(key2, configStore.parseConfig(key2, (byte[]) cache2.payload));
                DaoHolder daoHolder = configStore.holder;
                LinkedHashMap linkedHashMap = null;
                // The backing LinkedHashMap is copied entry by entry, in insertion order, while
                // holding the holder's lock; the key is then looked up in that copy after the lock
                // is released.
                synchronized (((RgbEncoder) daoHolder.lock)) {
                    Set entries = ((LinkedHashMap) ((TaggedDelegate2) daoHolder.map).backing).entrySet();
                    entries.getClass();
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(entries.size());
                    Set<Map.Entry> entrySet = ((LinkedHashMap) ((TaggedDelegate2) daoHolder.map).backing).entrySet();
                    entrySet.getClass();
                    for (Map.Entry entry : entrySet) {
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                    linkedHashMap = linkedHashMap2;
                }
                return (CachedConfig) linkedHashMap.get(key2);
        }
    }

    @Override
    public final void release(Object obj, Object obj2, Object obj3) {
        try {
            switch (this.mode) {
                case 0:
                    String key = (String) obj;
                    AutoCloseable closeable = (SupportStatement) obj2;
                    SupportStatement newStatement = (SupportStatement) obj3;
                    // The key is only null-checked; the second argument, a SupportStatement, is
                    // closed, and the third is not used.
                    key.getClass();
                    closeable.close();
                    return;
                default:
                    super.release(obj, obj2, obj3);
                    return;
            }
        } catch (Throwable thrown) {
            // close() on AutoCloseable declares Exception, so any throwable is caught and rethrown
            // unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
