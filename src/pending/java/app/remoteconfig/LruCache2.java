/*
 * Size-bounded cache that evicts the least recently used entries; synchronized methods guard both
 * the access-ordered map and the running size. put charges sizeOf(value) to size, replaces any
 * previous entry under the key, and then trims. Subclasses can override sizeOf and entryRemoved,
 * which by default count 1 per item and do nothing.
 */
package app.remoteconfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2 {
    /**
     * Access order (third argument true) makes get move an entry to the end, so iteration starts
     * at the least recently used entry.
     */
    public final LinkedHashMap entries = new LinkedHashMap(100, 0.75f, true);
    public final long maxSize;
    public long size;

    public LruCache2(long maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized Object get(Object key) {
        LruEntry lruEntry = (LruEntry) this.entries.get(key);
        if (lruEntry == null) {
            return null;
        }
        return lruEntry.value;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public final synchronized Object put(Object key, Object value) {
        LruEntry lruEntry;
        int sizeOf = sizeOf(value);
        long itemSize = sizeOf;
        // An item is stored only if its size is strictly below maxSize; otherwise it is reported
        // as removed, and any existing entry under the key stays.
        if (itemSize >= this.maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            this.size += itemSize;
        }
        if (value == null) {
            lruEntry = null;
        } else {
            lruEntry = new LruEntry(sizeOf, value);
        }
        LruEntry previous = (LruEntry) this.entries.put(key, lruEntry);
        if (previous != null) {
            this.size -= previous.size;
            // entryRemoved fires for a replaced value only when that value differs, by equals,
            // from the new one.
            if (!previous.value.equals(value)) {
                entryRemoved(key, previous.value);
            }
        }
        trimToSize(this.maxSize);
        if (previous == null) {
            return null;
        }
        return previous.value;
    }

    // Evicts the least recently used entries until the total size fits.
    public final synchronized void trimToSize(long maxSize) {
        // Removes entries from the head of the access order until size is at most maxSize.
        while (this.size > maxSize) {
            Iterator it = this.entries.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            LruEntry lruEntry = (LruEntry) entry.getValue();
            this.size -= lruEntry.size;
            Object key = entry.getKey();
            it.remove();
            entryRemoved(key, lruEntry.value);
        }
    }
}
