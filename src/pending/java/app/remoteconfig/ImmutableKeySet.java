/*
 * Read-only set of a map's keys. Membership is answered by a map lookup, while iteration, list
 * view and array copies come from a separate key list, and size comes from the map's entry count.
 */
package app.remoteconfig;

import java.util.Iterator;

public final class ImmutableKeySet extends BaseImmutableSet {
    public final transient BackingMap map;
    public final transient KeyList list;

    public ImmutableKeySet(BackingMap map, KeyList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only if the map returns a non-null value for it.
        if (this.map.get(obj) != null) {
            return true;
        }
        return false;
    }

    @Override
    public final BaseImmutableList asList() {
        return this.list;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is read from the map, not the list, so the map and the list must hold the same
        // keys.
        return this.map.entryCount;
    }
}
