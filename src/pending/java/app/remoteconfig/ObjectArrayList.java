/*
 * Array-backed random-access list holding its elements in array[0, size), with any slots beyond
 * size unused. Every mutator first calls ensureIsMutable, whose outcome rests on the flag passed
 * to the superclass; growth goes through BitHashing.growCapacity, and each add, remove or set
 * increments modCount. EMPTY_LIST is a shared empty instance over a zero-length array.
 */
package app.remoteconfig;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty instance built with the mutable flag false; mutableCopyWithCapacity(0) also
     * reuses EMPTY_ARRAY.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    public Object[] array;
    public int size;

    /**
     * The given array is kept without copying, and i counts its valid leading elements, so it must
     * not exceed the array length.
     */
    public ObjectArrayList(Object[] elements, int i, boolean z) {
        super(z);
        this.array = elements;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureIsMutable();
        // index == size is accepted and appends at the end.
        if (i >= 0 && i <= this.size) {
            int i2 = i + 1;
            Object[] elements = this.array;
            int length = elements.length;
            int i3 = this.size;
            // With spare room, elements from i onward shift one place right within the same array;
            // for size 3, length 5 and i 1, elements 1 and 2 move to 2 and 3 and the new value
            // lands at 1.
            if (i3 < length) {
                System.arraycopy(elements, i, elements, i2, i3 - i);
            } else {
                // When full, a larger array is allocated and filled by two copies that leave a gap
                // at i, so growing and shifting happen in one pass.
                Object[] grown = new Object[BitHashing.growCapacity(length, 3, 2, 1, 10)];
                System.arraycopy(this.array, 0, grown, 0, i);
                System.arraycopy(this.array, i, grown, i2, this.size - i);
                this.array = grown;
            }
            this.array[i] = obj;
            this.size++;
            modCount++;
        } else {
            TraceToggle.throwIndexOutOfBounds(StringBuilderUtils.indexMessage(i, this.size, "Index:", ", Size:"));
        }
    }

    public final void ensureIndexIsValid(int i) {
        if (i < 0 || i >= this.size) {
            TraceToggle.throwIndexOutOfBounds(StringBuilderUtils.indexMessage(i, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof List)) {
                return false;
            }
            // Lists without RandomAccess fall back to the superclass comparison instead of indexed
            // get.
            if (!(obj instanceof RandomAccess)) {
                return super.equals(obj);
            }
            List list = (List) obj;
            int size = this.size;
            if (size != list.size()) {
                return false;
            }
            // Another ObjectArrayList is compared through its array directly, other random-access
            // lists through get; equals is called on this list's element, so a null element here
            // throws NullPointerException.
            if (obj instanceof ObjectArrayList) {
                ObjectArrayList other = (ObjectArrayList) obj;
                for (int i = 0; i < size; i++) {
                    if (!this.array[i].equals(other.array[i])) {
                        return false;
                    }
                }
            } else {
                for (int i2 = 0; i2 < size; i2++) {
                    if (!this.array[i2].equals(list.get(i2))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndexIsValid(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode: start at 1, then multiply by 31 and add each element's
        // hash; hashes 2 and 3 give (31 + 2) * 31 + 3 = 1026. A null element throws here.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.array[i2].hashCode();
        }
        return i;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        // A capacity below size goes to Checks2.throwIllegalArgument.
        if (capacity < this.size) {
            Checks2.throwIllegalArgument();
            return null;
        }
        // The copy keeps size and is created with the mutable flag true; extra slots are null
        // padding from Arrays.copyOf.
        Object[] copy = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, capacity);
        return new ObjectArrayList(copy, this.size, true);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexIsValid(i);
        Object[] elements = this.array;
        Object obj = elements[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the later elements move left by one.
        if (i < i2 - 1) {
            System.arraycopy(elements, i + 1, elements, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        ensureIndexIsValid(i);
        Object[] elements = this.array;
        Object obj2 = elements[i];
        elements[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int i = this.size;
        Object[] elements = this.array;
        // The array grows only when size has reached its length, then the element is written at
        // index size.
        if (i == elements.length) {
            this.array = Arrays.copyOf(elements, BitHashing.growCapacity(elements.length, 3, 2, 1, 10));
        }
        Object[] target = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        target[i2] = obj;
        modCount++;
        return true;
    }
}
