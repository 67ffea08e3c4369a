/*
 * Presents the range from start to start plus length of a parent ImmutableListBase as a read-only
 * view over the parent's array, shifting every index by start. Nested views resolve straight to
 * the parent through subList instead of stacking views.
 */
package app.remoteconfig;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int length;
    public final ImmutableListBase parent;
    public final transient int start;

    public ImmutableSubList(ImmutableListBase immutableList, int start, int length) {
        this.parent = immutableList;
        this.start = start;
        this.length = length;
    }

    @Override
    public Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public int internalArrayEnd() {
        // Both bounds chain through the parent's own start. For example, parent start 4, this
        // start 2 and length 3 cover array positions 6 to 9, with the end exclusive.
        return this.parent.internalArrayStart() + this.start + this.length;
    }

    @Override
    public int internalArrayStart() {
        return this.parent.internalArrayStart() + this.start;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public Object get(int i) {
        // The index is checked against this view's length, not the parent's size, before it is
        // shifted.
        CollectionPreconditions.checkElementIndex(i, this.length);
        return this.parent.get(i + this.start);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableListBase subList(int i, int i2) {
        CollectionPreconditions.checkPositionIndexes(i, i2, this.length);
        int i3 = this.start;
        // Sub-ranges are shifted and requested from the parent, so a view with start 2 turns
        // subList(1, 3) into parent.subList(3, 5).
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
