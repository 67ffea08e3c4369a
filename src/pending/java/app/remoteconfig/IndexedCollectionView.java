/*
 * Live Collection view over the values of an IndexedMap. Lookups, removals and clear go straight
 * to the map, so changes appear on both sides, while add and addAll throw
 * UnsupportedOperationException. Membership relies on indexOfValue, and the bulk removals walk
 * indices, stepping back after each removeAt.
 */
package app.remoteconfig;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class IndexedCollectionView implements Collection {
    public final IndexedMap map;

    public IndexedCollectionView(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument collection yields true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedMapIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        SimpleIndexedMap map = this.map;
        // Removes only the single entry at the index indexOfValue returns, even if other entries
        // hold equal values.
        int index = map.indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        SimpleIndexedMap map = this.map;
        int i = map.count;
        boolean z = false;
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(map.valueAt(i2))) {
                map.removeAt(i2);
                // Stay on the same index, the following entries moved down.
                i2--;
                // The bound shrinks with the count so the loop never reads past the last remaining
                // entry.
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SimpleIndexedMap map = this.map;
        int i = map.count;
        boolean z = false;
        for (int i2 = 0; i2 < i; i2++) {
            Object value = map.valueAt(i2);
            if (!collection.contains(value)) {
                map.removeAt(i2);
                // Same step-back as removeAll; for example removing index 2 of 5 rechecks index 2,
                // which now holds the old index 3, with 4 entries left.
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        SimpleIndexedMap map = this.map;
        int i = map.count;
        // A new array of the same component type is allocated when the given one is too short.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.valueAt(i2);
        }
        if (objArr.length <= i) {
            return objArr;
        }
        // Following the Collection.toArray contract, a larger array gets null right after the last
        // value.
        objArr[i] = null;
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        SimpleIndexedMap map = this.map;
        int i = map.count;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.valueAt(i2);
        }
        return objArr;
    }
}
