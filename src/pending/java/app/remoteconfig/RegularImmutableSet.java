/*
 * Implements an immutable set that uses a map for membership and a list for order. contains is a
 * map lookup, while iteration and array copying follow the list. Size comes from the map, so the
 * map and the list must hold the same elements.
 */
package app.remoteconfig;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {
    public final transient ImmutableList list;
    public final transient ImmutableMap map;

    public RegularImmutableSet(ImmutableMap immutableMap, ImmutableList immutableList) {
        super(1);
        this.map = immutableMap;
        this.list = immutableList;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
