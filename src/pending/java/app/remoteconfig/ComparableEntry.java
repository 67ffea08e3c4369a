/*
 * Mutable map entry owned by a SmallSortedMap. It is ordered by its key alone, while equals and
 * hashCode follow the Map.Entry contract over both key and value. Every write through setValue
 * first asks the owner to check that it is mutable.
 */
package app.remoteconfig;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {

    public final SmallSortedMap owner;

    public final Comparable key;

    public Object value;

    public ComparableEntry(SmallSortedMap smallSortedMap, Comparable comparable, Object obj) {
        this.owner = smallSortedMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares keys only and casts the argument, so comparing against a non-ComparableEntry
        // throws ClassCastException, and a null key here throws NullPointerException even though
        // equals and hashCode accept null.
        return this.key.compareTo(((ComparableEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object entryKey = entry.getKey();
        if (this.key == null ? entryKey == null : this.key.equals(entryKey)) {
            Object current = this.value;
            Object value = entry.getValue();
            if (current == null ? value == null : current.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int iHashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // XOR of the key and value hashes, each 0 when null; for example, hashes 6 and 3 give 5.
        return iHashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // The check runs before the write, so if checkMutable throws, the old value stays in
        // place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.key) + "=" + String.valueOf(this.value);
    }
}
