/*
 * Stores several values per key in a ScatterMap, keeping a lone value bare and two or more in an
 * ObjectList. The static helpers work on any ScatterMap: put appends, removeLast pops the newest
 * value, removeIf filters, and values flattens everything into one list. removeLast and removeIf
 * turn a list that drops to one element back into a bare value, so readers must handle both
 * shapes. The instance only wraps a map for equality, hashing and printing.
 */
package app.remoteconfig;

import kotlin.ranges.RangesKt;

public final class MultiValueMap {
    public final ScatterMap map;

    public MultiValueMap(ScatterMap scatterMap) {
        this.map = scatterMap;
    }

    public static final void put(ScatterMap scatterMap, Object key, Object value) {
        int indexOf = scatterMap.indexOf(key);
        // A negative index means the key is absent, and ~indexOf is the free slot to fill; for
        // example, -4 writes slot 3.
        boolean inserting = indexOf < 0;
        Object orNull = inserting ? null : scatterMap.values[indexOf];
        // With no prior value the new value is stored bare. A bare prior value becomes a
        // two-element list in insertion order, and an existing list grows in place.
        if (orNull != null) {
            if (orNull instanceof ObjectList) {
                ObjectList objectList = (ObjectList) orNull;
                objectList.add(value);
                value = objectList;
            } else {
                Object[] emptyArray = EmptyArrays.array;
                ObjectList objectList2 = new ObjectList(2);
                objectList2.add(orNull);
                objectList2.add(value);
                value = objectList2;
            }
        }
        if (inserting) {
            scatterMap.keys[~indexOf] = key;
            scatterMap.values[~indexOf] = value;
        } else {
            scatterMap.values[indexOf] = value;
        }
    }

    public static final Object removeLast(ScatterMap scatterMap, Key key) {
        // An absent key yields null; a bare value is removed together with its key and returned.
        Object obj = scatterMap.get(key);
        if (obj == null) {
            return null;
        }
        if (!(obj instanceof ObjectList)) {
            scatterMap.remove(key);
            return obj;
        }
        ObjectList objectList = (ObjectList) obj;
        if (!objectList.isEmpty()) {
            // Example: [a, b] returns b and, with one element left, stores a back as a bare value.
            int lastIndex = objectList.size - 1;
            Object last = objectList.get(lastIndex);
            objectList.removeAt(lastIndex);
            if (objectList.isEmpty()) {
                scatterMap.remove(key);
            }
            if (objectList.size == 1) {
                scatterMap.setValue(key, objectList.single());
            }
            return last;
        }
        // A stored empty list is treated as a precondition failure and throws.
        Preconditions.throwNoSuchElement("List is empty.");
        return null;
    }

    public static final void removeIf(ScatterMap scatterMap, Key key, ValueMapper valueMapper) {
        Object obj = scatterMap.get(key);
        if (obj == null) {
            return;
        }
        if (!(obj instanceof ObjectList)) {
            Boolean bool = (Boolean) valueMapper.invoke(obj);
            if (bool.booleanValue()) {
                scatterMap.remove(key);
                return;
            }
            return;
        }
        ObjectList objectList = (ObjectList) obj;
        int size = objectList.size;
        Object[] elements = objectList.elements;
        IntRange intRange = RangesKt.until(0, size);
        int last = intRange.last;
        int removed = 0;
        // Compacts in one pass: each element is first copied down by the count already removed,
        // then tested, so kept elements slide left. For [a, b, c] with b removed, c ends at index
        // 1 and the count is 1.
        for (int index = intRange.first; index <= last; index++) {
            Object element = elements[index];
            elements[index - removed] = element;
            Boolean bool2 = (Boolean) valueMapper.invoke(element);
            if (bool2.booleanValue()) {
                removed++;
            }
        }
        // Nulling the freed tail stops the backing array from holding on to removed objects.
        ArrayUtils.fill(size - removed, size, null, elements);
        objectList.size -= removed;
        if (objectList.isEmpty()) {
            scatterMap.remove(key);
        }
        if (objectList.size == 1) {
            scatterMap.setValue(key, objectList.single());
        }
    }

    public static final ObjectList values(ScatterMap scatterMap) {
        if (scatterMap.isEmpty()) {
            ObjectList list = EmptyArrays.list;
            list.getClass();
            return list;
        }
        ObjectList objectList = new ObjectList();
        Object[] values = scatterMap.values;
        long[] metadata = scatterMap.controlBytes;
        // Control words are scanned one eight-byte group at a time; a group that fails the mask
        // test is skipped whole.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long slot = metadata[i];
                if (((((~slot) << 7) & slot) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // The final group scans only seven bytes: when i equals length the shift gives
                    // 1, otherwise 0, so i2 is 7 or 8, and 7 ends the loop.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A byte below 128 marks a filled slot, whose index is the group number
                        // times eight plus the byte's position.
                        if ((255 & slot) < 128) {
                            int i4 = (i << 3) + i3;
                            Object obj = values[i4];
                            // List values are spread into the result, so callers get each value
                            // rather than the per-key lists.
                            if (obj instanceof ObjectList) {
                                objectList.addAll((ObjectList) obj);
                            } else {
                                obj.getClass();
                                objectList.add(obj);
                            }
                        }
                        slot >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return objectList;
    }

    /**
     * Equality and hash come from the wrapped map alone.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof MultiValueMap) && this.map.equals(((MultiValueMap) obj).map);
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
