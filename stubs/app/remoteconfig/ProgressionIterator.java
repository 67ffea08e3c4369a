package app.remoteconfig;

import java.util.NoSuchElementException;

/**
 * Stand-in for Kotlin's IntProgressionIterator, whose hasNext flag the decompiled callers read
 * directly (as hasMore).
 */
public final class ProgressionIterator implements IntCursor {
    private final int step;
    private final int finalElement;
    public boolean hasMore;
    private int nextValue;

    public ProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.nextValue = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = nextValue;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            nextValue += step;
        }
        return value;
    }

    @Override
    public Object next() {
        return nextInt();
    }
}
