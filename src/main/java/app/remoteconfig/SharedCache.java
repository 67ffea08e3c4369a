/*
 * Holds a shared lock object and an insertion-ordered map; LinkedHashMap itself is unsynchronized.
 */
package app.remoteconfig;

import java.util.LinkedHashMap;

public abstract class SharedCache {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap CACHE = new LinkedHashMap<>();
}
