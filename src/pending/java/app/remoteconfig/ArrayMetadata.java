/*
 * Keeps key/value pairs in one flat Object array, key at slot 2i and value at 2i+1, with size
 * counting pairs. put replaces the value when a key whose enabled flag is false is already
 * present, and otherwise appends, doubling the array when it is full; every lookup scans the keys
 * linearly through indexOfKey.
 */
package app.remoteconfig;

import java.util.Arrays;

public final class ArrayMetadata extends DialComposables {

    /**
     * put keeps the array length at least twice size.
     */
    public Object[] entries;
    public int size;

    @Override
    public final int count() {
        return this.size;
    }

    @Override
    public final NamedKey getItem(int i) {
        if (i < this.size) {
            return (NamedKey) this.entries[i + i];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getItemValue(int i) {
        if (i < this.size) {
            return this.entries[i + i + 1];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getKeyOf(NamedKey namedKey) {
        int indexOfKey = indexOfKey(namedKey);
        if (indexOfKey != -1) {
            // The stored value goes through the key's type.cast before it is returned; an absent
            // key gives null.
            return namedKey.type.cast(this.entries[indexOfKey + indexOfKey + 1]);
        }
        return null;
    }

    public final void put(NamedKey namedKey, Object value) {
        // Non-repeatable keys replace an existing entry instead of appending
        if (!namedKey.enabled) {
            int indexOfKey = indexOfKey(namedKey);
            if (indexOfKey != -1) {
                this.entries[indexOfKey + indexOfKey + 1] = value;
                return;
            }
        }
        int newSize = this.size + 1;
        Object[] array = this.entries;
        int capacity = array.length;
        // With capacity 8 holding four pairs, adding a fifth gives 10 > 8, so the array is copied
        // to 16 slots.
        if (newSize + newSize > capacity) {
            array = Arrays.copyOf(array, capacity + capacity);
            this.entries = array;
        }
        int oldSize = this.size;
        int slot = oldSize + oldSize;
        array[slot] = namedKey;
        array[slot + 1] = value;
        this.size = oldSize + 1;
    }

    public final int indexOfKey(NamedKey namedKey) {
        for (int i = 0; i < this.size; i++) {
            if (this.entries[i + i].equals(namedKey)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata{");
        for (int i = 0; i < this.size; i++) {
            sb.append(" '");
            sb.append(getItem(i));
            sb.append("': ");
            sb.append(getItemValue(i));
        }
        sb.append(" }");
        return sb.toString();
    }

    public ArrayMetadata() {
        super(0);
        this.entries = new Object[8];
    }
}
