/*
 * Holds a single process-wide concurrent map in a static field.
 */
package app.remoteconfig;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
