/*
 * A live Collection view of an ArrayMap2's keys. Queries and removals go straight to the map:
 * removing a key here removes its entry, and clear empties the map. add and addAll always throw
 * UnsupportedOperationException, because a key cannot be added without a value. Iteration comes
 * from an ArrayMapIterator over the same map, and size reads the map's size field directly.
 */
package app.remoteconfig;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet implements Collection {
    public final ArrayMap2 map;

    public MapKeySet(ArrayMap2 map) {
        this.map = map;
    }

    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        this.map.clear();
    }

    public boolean contains(Object element) {
        // Membership uses the map's indexOf, so it follows the map's own key matching.
        return this.map.indexOf(element) >= 0;
    }

    public boolean containsAll(Collection elements) {
        // Returns true for an empty argument, and false at the first element that is not a key.
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!this.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    public Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    public boolean remove(Object element) {
        ArrayMap2 iterator = this.map;
        int index = iterator.indexOf(element);
        if (index >= 0) {
            iterator.removeAt(index);
            return true;
        }
        return false;
    }

    public boolean removeAll(Collection elements) {
        ArrayMap2 retainedMap = this.map;
        int totalSize = retainedMap.size;
        boolean anyRemoved = false;
        // After each removal, both index and totalSize step back by one, so the loop examines the
        // same index again and stops at the reduced size. Returns true if any key was removed.
        for (int index = 0; index < totalSize; ++index) {
            if (elements.contains(retainedMap.keyAt(index))) {
                retainedMap.removeAt(index);
                --index;
                --totalSize;
                anyRemoved = true;
            }
        }
        return anyRemoved;
    }

    public boolean retainAll(Collection elements) {
        ArrayMap2 retainedMap = this.map;
        int totalSize = retainedMap.size;
        boolean anyRemoved = false;
        for (int index = 0; index < totalSize; ++index) {
            // Works like removeAll, but removes the keys that are absent from elements.
            if (!elements.contains(retainedMap.keyAt(index))) {
                retainedMap.removeAt(index);
                --index;
                --totalSize;
                anyRemoved = true;
            }
        }
        return anyRemoved;
    }

    @Override
    public int size() {
        return this.map.size;
    }

    @Override
    public Object[] toArray(Object[] array) {
        ArrayMap2 keySet = this.map;
        int keyCount = keySet.size;
        Object[] result = array;
        // Reuses the caller's array if it is large enough. Otherwise it makes one of exactly
        // keyCount slots with the same component type, through reflection.
        if (array.length < keyCount) {
            result = (Object[]) Array.newInstance(array.getClass().getComponentType(), keyCount);
        }

        for (int i = 0; i < keyCount; ++i) {
            result[i] = keySet.keyAt(i);
        }

        // Following the Collection contract, a larger array gets null right after the last key: a
        // String[5] holding 3 keys has slot 3 set to null and slot 4 left untouched.
        if (result.length > keyCount) {
            result[keyCount] = null;
        }

        return result;
    }

    public Object[] toArray() {
        ArrayMap2 arrayMap = this.map;
        int n = arrayMap.size;
        // Always a new Object[] sized to the current key count; an empty map gives a zero-length
        // array.
        Object[] arr = new Object[n];

        for (int i = 0; i < n; ++i) {
            arr[i] = arrayMap.keyAt(i);
        }

        return arr;
    }
}
