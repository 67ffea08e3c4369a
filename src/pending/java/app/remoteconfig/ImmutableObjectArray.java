/*
 * Immutable list view over an array, of which only the first size slots are used. The constructor
 * stores the given array without copying, so getBackingArray returns that same array and its
 * length may exceed size. EMPTY is a shared zero-length instance.
 */
package app.remoteconfig;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableList2 {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int size;

    public ImmutableObjectArray(int i, Object[] objArr) {
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] source = this.elements;
        int i = this.size;
        System.arraycopy(source, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int lengthOf() {
        return this.size;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against size rather than the array length, and a null element in
        // range throws NullPointerException.
        FloatUtil.checkElementIndex(i, this.size);
        Object element = this.elements[i];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
