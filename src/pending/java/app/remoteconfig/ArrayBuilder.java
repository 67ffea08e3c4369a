/*
 * Abstract base for builders that append non-null elements into a growable Object array, tracking
 * a size and a copy-on-write flag; subclasses supply apply. Every append goes through
 * ensureCapacity, which sizes the array with expandCapacity. It reallocates when the array must
 * grow or when needsCopy is set.
 */
package app.remoteconfig;

import java.util.Arrays;
import kotlin.collections.builders.ListBuilder;

public abstract class ArrayBuilder {
    public Object[] elements;
    public boolean needsCopy;
    public int size;

    public ArrayBuilder(int i, int i2) {
    }

    public static int expandCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means size plus the requested count overflowed int.
        if (minCapacity >= 0) {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            // Grows by about 1.5x plus one, so an old capacity of 10 becomes 16. If that is still
            // short, minCapacity is rounded up to a power of two. For old 4 and min 20, 4 + 2 + 1
            // = 7 is too small, and highestOneBit(19) = 16 shifted left gives 32.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // A negative result means the int arithmetic overflowed, so the capacity is clamped to
            // Integer.MAX_VALUE.
            if (newCapacity < 0) {
                return Integer.MAX_VALUE;
            }
            return newCapacity;
        }
        Errors.illegalArgument("cannot store more than Integer.MAX_VALUE elements");
        return 0;
    }

    public void add(Object obj) {
        // Null elements are rejected with NullPointerException before any capacity change.
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public void addAll(Object... objArr) {
        int length = objArr.length;
        ArrayChecks.checkElementsNotNull(length, objArr);
        ensureCapacity(length);
        System.arraycopy(objArr, 0, this.elements, this.size, length);
        this.size += length;
    }

    /**
     * Reads elements.length, so elements must be non-null before any add or addAll.
     */
    public void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int expandCapacity = expandCapacity(objArr.length, this.size + i);
        // When needsCopy is set, the array is copied even without growth, at the same length, and
        // the flag is cleared so later appends write in place.
        if (expandCapacity > objArr.length || this.needsCopy) {
            this.elements = Arrays.copyOf(this.elements, expandCapacity);
            this.needsCopy = false;
        }
    }

    public ArrayBuilder(int i) {
        ParcelReader.checkNonnegative(i, "initialCapacity");
        this.elements = new Object[i];
        this.size = 0;
    }

    public abstract void apply(BuildTarget buildTarget, BuildContext buildContext);

    public static ListBuilder createBuilder() {
        ListBuilder listBuilder = new ListBuilder();
        // The returned ListBuilder starts with forceCopy set and a count of zero.
        listBuilder.forceCopy = true;
        listBuilder.count = 0;
        return listBuilder;
    }

    public ArrayBuilder() {
        this.elements = null;
        this.needsCopy = false;
        this.size = 0;
    }
}
