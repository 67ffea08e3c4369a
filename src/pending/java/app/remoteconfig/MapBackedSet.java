/*
 * Presents a WatchSet as a java.util.Set. Reads such as contains, size and isEmpty go to backing,
 * and writes such as add, remove and the bulk operations go to mirror. Both fields hold the same
 * WatchSet, so every change is visible through either. Equality, hash and string form come from
 * the wrapped set, and iteration goes through a SetIterator over this wrapper.
 */
package app.remoteconfig;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapBackedSet implements KotlinSetMarker, Set, MutableSetMarker {

    public final WatchSet backing;
    public final WatchSet mirror;

    public MapBackedSet(final WatchSet backing) {
        this.backing = backing;
        // Both references point to the one WatchSet passed in; giving them different objects would
        // make reads miss writes.
        this.mirror = backing;
    }

    @Override
    public final boolean add(final Object o) {
        return this.mirror.add(o);
    }

    @Override
    public final boolean addAll(final Collection collection) {
        // getClass throws NullPointerException for a null collection before any change is made.
        collection.getClass();
        final WatchSet mirror = this.mirror;
        // Returns true only when the size differs after inserting every element, so adding only
        // elements already present returns false.
        int size = mirror.size;
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            mirror.insert(iterator.next());
        }
        final int size2 = mirror.size;
        return size != size2 && true;
    }

    @Override
    public final void clear() {
        this.mirror.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.backing.contains(o);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        collection.getClass();
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!this.backing.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two wrappers are equal only when both are exactly MapBackedSet and wrap equal WatchSets;
        // a plain Set with the same elements is not equal.
        return this == o || (o != null && MapBackedSet.class == o.getClass() && this.backing.equals(((MapBackedSet) o).backing));
    }

    @Override
    public final int hashCode() {
        return this.backing.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return (Iterator) new SetIterator(this);
    }

    @Override
    public final boolean remove(final Object o) {
        return this.mirror.remove(o);
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        collection.getClass();
        final Iterable iterable = (Iterable) collection;
        final WatchSet mirror = this.mirror;
        // Same size comparison as addAll: removing only absent elements returns false.
        int size = mirror.size;
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            mirror.discard(iterator.next());
        }
        final int size2 = mirror.size;
        return size != size2 && true;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        collection.getClass();
        final WatchSet mirror = this.mirror;
        final Object[] keys = mirror.keys;
        final int size = mirror.size;
        final long[] metadata = mirror.metadata;
        // n is the index of the last metadata word scanned; with fewer than two words the loop is
        // skipped and nothing is removed.
        final int n = metadata.length - 2;
        // Walks the metadata groups, eight slots per long; a byte below 0x80 marks an occupied slot
        if (n >= 0) {
            int i = 0;
            while (true) {
                long l = metadata[i];
                // The test equals the mask only when the group's bytes are all flagged empty, in
                // which case the whole group is passed over.
                if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                    // j is 8 for every group before the last and 7 for the last one (i == n gives
                    // ~0 >>> 31 = 1), after which the loop stops.
                    final int j = 8 - (~(i - n) >>> 31);
                    for (int k = 0; k < j; k++) {
                        if ((l & 0xFFL) < 128L) {
                            // The slot index is group times eight plus position; for example,
                            // group 2, byte 3 gives slot 19, which indexes keys.
                            final int n3 = (i << 3) + k;
                            // Each key is looked up in the collection with ListUtils.contains, and
                            // keys not found are removed in place.
                            if (!ListUtils.contains((Iterable) collection, keys[n3])) {
                                mirror.removeAt(n3);
                            }
                        }
                        l >>= 8;
                    }
                    if (j != 8) {
                        break;
                    }
                }
                if (i == n) {
                    break;
                }
                i++;
            }
        }
        // Returns true only when at least one key was removed.
        return size != mirror.size;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        // array must be non-null, since getClass throws NullPointerException otherwise.
        array.getClass();
        return ArrayUtils.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        return this.backing.toString();
    }

    @Override
    public final Object[] toArray() {
        return ArrayUtils.toArray(this);
    }
}
