/*
 * Iterates in one of two modes chosen by the constructor. Mode 0 drops the first count items of a
 * DropSequence lazily, on the first hasNext or next call. Mode 1 wraps an iterator and pairs each
 * item with its zero-based position in a RouteLeg. Neither mode supports remove.
 */
package app.remoteconfig;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SkipIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final Iterator source;
    public int remaining;

    public SkipIterator(Iterator iterator) {
        this.mode = 1;
        this.source = iterator;
    }

    public SkipIterator(DropSequence dropSequence) {
        this.mode = 0;
        this.source = dropSequence.sequence.iterator();
        this.remaining = dropSequence.count;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Skipping stops early if the source runs out, so dropping 5 from three items
                // leaves nothing; dropping 2 from a, b, c makes the first next return c.
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                return this.source.hasNext();
            default:
                return this.source.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                return this.source.next();
            default:
                // In mode 1, remaining counts upward from 0 as the next index; a negative value
                // means the int count has wrapped past its maximum, which is reported as an index
                // overflow.
                int i = this.remaining;
                this.remaining = i + 1;
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Object next = this.source.next();
                return new RouteLeg(i, next);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
