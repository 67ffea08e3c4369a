/*
 * Exposes one static ConcurrentHashMap, using raw types, that is shared across the whole process.
 */
package app.remoteconfig;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry2 {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();
}
