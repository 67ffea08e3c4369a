/*
 * Walks a flat array of alternating key and value slots two slots at a time. field chooses whether
 * each step yields a KeyValue pair, the key or the value, using the index and array inherited from
 * ArrayIterator3.
 */
package app.remoteconfig;

public final class MapIterator extends ArrayIterator3 {
    public final int field;

    public MapIterator(int i) {
        this.field = i;
    }

    @Override
    public final Object next() {
        switch (this.field) {
            case 0:
                int i = this.index;
                // index moves by 2 on each call so it stays on a key slot, e.g. index 4 reads
                // slots 4 and 5, and the next call starts at 6.
                this.index = i + 2;
                Object[] objArr = this.array;
                return new KeyValue(0, objArr[i], objArr[i + 1]);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.array[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                // The modes other than 0 and 1 return the value slot that follows each key.
                return this.array[i3 + 1];
        }
    }
}
