/*
 * A read-only view of a contiguous slice of another ArrayBackedList. It shares the source's
 * backing array, and every index is shifted by offset on top of the source's own start.
 */
package app.remoteconfig;

public final class RangeList extends ArrayBackedList {
    public final transient int length;
    public final ArrayBackedList source;
    public final transient int offset;

    public RangeList(ArrayBackedList arrayBackedList, int i, int i2) {
        super(1);
        this.source = arrayBackedList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override
    public final int startOffset() {
        return this.source.startOffset() + this.offset;
    }

    @Override
    public final int endOffset() {
        return this.source.startOffset() + this.offset + this.length;
    }

    @Override
    public final ArrayBackedList subList(int i, int i2) {
        // Bounds are checked against this view's length and then moved into the source's
        // coordinates. Example: with offset 2, subList(1, 3) becomes source.subList(3, 5), so
        // nested views point straight at the source.
        Preconditions6.checkRange(i, i2, this.length);
        int i3 = this.offset;
        return this.source.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length before it is shifted. Example: with offset 2, get(0)
        // reads source index 2.
        Preconditions6.checkIndex(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
