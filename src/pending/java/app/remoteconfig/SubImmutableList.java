/*
 * View over a range of another immutable list that shares its backing array without copying.
 * Indices are checked against this view's size and then shifted by offset before they reach the
 * delegate, so index 0 here is index offset there.
 */
package app.remoteconfig;

public final class SubImmutableList extends ImmutableList2 {
    public final ImmutableList2 delegate;
    public final transient int offset;
    public final transient int size;

    public SubImmutableList(ImmutableList2 delegate, int offset, int size) {
        this.delegate = delegate;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int arrayEnd() {
        // End of this view in the shared array; for example, a delegate starting at 2 with offset
        // 3 and size 4 gives start 5 and end 9.
        return this.delegate.arrayStart() + this.offset + this.size;
    }

    @Override
    public final int arrayStart() {
        return this.delegate.arrayStart() + this.offset;
    }

    @Override
    public final boolean isPartial() {
        // Reported as partial whatever range the view covers.
        return true;
    }

    @Override
    public final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's size, not the delegate's, so reads cannot run
        // past the view into the rest of the delegate.
        FloatUtil.checkIndex(index, this.size);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final ImmutableList2 subList(int fromIndex, int toIndex) {
        // The range is checked against this view's size before being shifted.
        FloatUtil.checkRange(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // A range of this view is shifted into the delegate; for example, 1 to 3 with offset 5
        // asks the delegate for 6 to 8.
        return this.delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
