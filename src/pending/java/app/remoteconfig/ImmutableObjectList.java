/*
 * Presents the first length entries of a backing Object array as a read-only indexed list. It
 * gives the base class the array, a zero offset and the length so the base class can read the
 * entries directly. EMPTY is a shared list of size zero.
 */
package app.remoteconfig;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableArrayBackedList {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is kept as given, not copied; entries at or beyond length are never read.
     */
    public ImmutableObjectList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] source = this.elements;
        int length = this.length;
        // Copies only the used prefix into target from index 0; target needs room for length
        // entries, and the count copied is returned.
        System.arraycopy(source, 0, target, 0, length);
        return length;
    }

    @Override
    public final Object get(int index) {
        // Index must lie in [0, length); a null entry within that range fails with
        // NullPointerException.
        IndexChecks.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
