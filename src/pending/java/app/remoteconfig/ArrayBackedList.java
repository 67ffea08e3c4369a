/*
 * A read-only list view over a shared array that holds its elements at every other slot. It
 * reports itself as a partial view and checks bounds before reading. Serialization goes through
 * the parent's writeReplace.
 */
package app.remoteconfig;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableListBase {
    /**
     * The array is kept by reference, not copied; length counts list elements, not array slots.
     */
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ArrayBackedList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    // Elements are stored at every second slot starting from offset.
    @Override
    public final Object get(int index) {
        // The bounds check is against length, so no index reaches the array unless 0 <= index <
        // length.
        CollectionPreconditions.checkElementIndex(index, this.length);
        // For example, with offset 1, index 2 reads slot 5.
        int position = index * 2 + this.offset;
        // A null slot throws NullPointerException instead of being returned.
        return Objects.requireNonNull(this.elements[position]);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
