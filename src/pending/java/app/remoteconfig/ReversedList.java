/*
 * Immutable view that shows another ImmutableListBase in reverse order without copying it. Index i
 * maps to size-1-i in the original, and reversing the view again returns the original list. Size,
 * containment and the partial-view flag are taken from the original.
 */
package app.remoteconfig;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends ImmutableListBase {

    public ReversedList(ImmutableListBase listMultimap) {
        this.original = listMultimap;
    }

    /**
     * Marked transient, so default serialization does not write this field.
     */
    public final transient ImmutableListBase original;

    @Override
    public final boolean contains(Object obj) {
        return original.contains(obj);
    }

    @Override
    public final Object get(int i) {
        int i2 = i;
        ImmutableListBase list = original;
        SharedUtils.checkElementIndex(i2, list.size());
        // Example: with size 5, get(1) returns original.get(3), after the index is checked against
        // the size.
        return list.get((list.size() - 1) - i2);
    }

    @Override
    public final int indexOf(Object obj) {
        ImmutableListBase list = original;
        // The first match in reverse order is the last match in the original. Example: for
        // [a,b,c,b], lastIndexOf(b) is 3, which gives 3-3 = 0, the position of b in [b,c,b,a].
        int lastIndexOf = list.lastIndexOf(obj);
        if (lastIndexOf < 0) {
            return -1;
        }
        return (list.size() - 1) - lastIndexOf;
    }

    @Override
    public final boolean isPartialView() {
        return original.isPartialView();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ImmutableListBase list = original;
        // By the same mirror, the last match here is the first match in the original.
        int indexOf = list.indexOf(obj);
        if (indexOf < 0) {
            return -1;
        }
        return (list.size() - 1) - indexOf;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListBase reverse() {
        // Reversing twice returns the original itself, not a new wrapper.
        return original;
    }

    @Override
    public final int size() {
        return original.size();
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        ImmutableListBase subList;
        int i3 = i2;
        int i4 = i;
        ImmutableListBase list = original;
        SharedUtils.checkPositionIndexes(i4, i3, list.size());
        list = original;
        // The reversed range [i, i2) is the original range [size-i2, size-i), reversed. Example:
        // with size 5, subList(1,3) takes original indices 2 to 3 and reverses them to 3, 2.
        subList = list.subList(list.size() - i3, list.size() - i4);
        return subList.reverse();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
