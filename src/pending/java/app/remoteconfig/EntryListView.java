/*
 * A read-only list view over a CompactImmutableMap's entries. Entry i is built on each call from
 * slots 2i and 2i+1 of the map's flat key/value array, so nothing is copied.
 */
package app.remoteconfig;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends ImmutableList {
    public final CompactImmutableMap backing;

    public EntryListView(CompactImmutableMap map) {
        this.backing = map;
    }

    @Override // java.util.List
    public final Object get(int i) {
        CompactImmutableMap map = this.backing;
        // The index is checked against the entry count, not the array length. For example, with 3
        // entries index 3 is rejected even though the array has 6 slots.
        CollectionPreconditions.checkIndex(i, map.size);
        Object[] alternatingKeysAndValues = map.alternatingKeysAndValues;
        int keyIndex = i * 2;
        Object key = alternatingKeysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = alternatingKeysAndValues[keyIndex + 1];
        // A null key or value in the backing array throws NullPointerException and is not returned
        // as an entry.
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean isPartialView() {
        // Returns true to mark this list as a view over another structure rather than a holder of
        // its own data.
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.backing.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
