/*
 * Adapts a SegmentIterator to the platform SegmentFinder API: each of the four boundary queries
 * forwards its offset to the matching iterator method and returns that result unchanged.
 */
package app.remoteconfig;

import android.text.SegmentFinder;

public final class BoundaryFinder extends SegmentFinder {

    public final SegmentIterator iterator;

    public BoundaryFinder(SegmentIterator segmentIterator) {
        this.iterator = segmentIterator;
    }

    public final int nextEndBoundary(int i) {
        return this.iterator.nextEnd(i);
    }

    public final int nextStartBoundary(int i) {
        return this.iterator.nextStart(i);
    }

    public final int previousEndBoundary(int i) {
        return this.iterator.previousEnd(i);
    }

    public final int previousStartBoundary(int i) {
        return this.iterator.previousStart(i);
    }
}
