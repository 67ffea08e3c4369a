/*
 * A view over the range [offset, offset + size) of another BaseList that copies no elements, so
 * reads see the backing list directly. Taking a subList of a slice creates a slice of the same
 * backing list with the offsets added, so slices never nest.
 */
package app.remoteconfig;

import java.util.List;
import java.util.RandomAccess;

public final class ListSlice extends BaseList implements RandomAccess {
    public final BaseList backing;
    public final int offset;
    public final int size;

    public ListSlice(BaseList backing, int fromIndex, int toIndex) {
        super(0);
        this.backing = backing;
        this.offset = fromIndex;
        // The range is checked against the backing list's size at construction time, before size
        // is stored.
        SnapshotUtils.checkRange(fromIndex, toIndex, backing.elementCount());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int elementCount() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int count = this.size;
        if (index < 0 || index >= count) {
            // The message reads, for example, "index: 5, size: 3".
            TraceToggle.throwIndexOutOfBounds(StringBuilderUtils.join(index, count, "index: ", ", size: "));
            return null;
        }
        return this.backing.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        SnapshotUtils.checkRange(fromIndex, toIndex, this.size);
        BaseList list = this.backing;
        int start = this.offset;
        // The offsets are rebased onto the backing list: at offset 2, subList(1, 3) covers backing
        // indices 3 to 5.
        return new ListSlice(list, fromIndex + start, start + toIndex);
    }
}
