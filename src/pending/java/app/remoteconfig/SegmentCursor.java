/*
 * Tracks which keyframe segment of an ordered list holds a progress fraction, and caches the
 * current segment so lookups inside it skip a search. containsExclusive keeps or moves the current
 * segment, contains reports whether the segment and fraction are unchanged since its own last
 * call, and getBounds returns the current segment. The list must be non-empty, because the
 * constructor looks up fraction 0 at once.
 */
package app.remoteconfig;

import java.util.List;

public final class SegmentCursor implements FloatRange {
    public Keyframe previous = null;
    public float lastFraction = -1.0f;
    public final List segments;
    public Keyframe segment;

    public SegmentCursor(List segments) {
        this.segments = segments;
        this.segment = findSegment(0.0f);
    }

    /**
     * Checks the last segment first, then scans backward from the second-to-last down to index 1,
     * skipping the current segment, and falls back to the first. With A [0,0.3), B [0.3,0.7) and C
     * [0.7,1]: 0.8 gives C, 0.5 gives B, and 0.1 misses B and falls back to A.
     */
    public final Keyframe findSegment(float fraction) {
        List segments = this.segments;
        Keyframe last = (Keyframe) AnchorTypes.elementFromEnd(1, segments);
        if (fraction >= last.getStartProgress()) {
            return last;
        }
        for (int i = segments.size() - 2; i >= 1; i--) {
            Keyframe candidate = (Keyframe) segments.get(i);
            if (this.segment != candidate && fraction >= candidate.getStartProgress()) {
                if (fraction < candidate.getEndProgress()) {
                    return candidate;
                }
            }
        }
        return (Keyframe) segments.get(0);
    }

    @Override
    public final boolean contains(float f) {
        Keyframe keyframe = this.previous;
        Keyframe keyframe2 = this.segment;
        // Returns true only for a repeat call with the same segment and fraction; otherwise it
        // records both and returns false, so contains(0.4) twice in a row gives false, then true.
        if (keyframe == keyframe2 && this.lastFraction == f) {
            return true;
        }
        this.previous = keyframe2;
        this.lastFraction = f;
        return false;
    }

    @Override
    public final Keyframe getBounds() {
        return this.segment;
    }

    @Override
    public final boolean containsExclusive(float f) {
        Keyframe keyframe = this.segment;
        float b = keyframe.getStartProgress();
        boolean z = false;
        if (f >= b) {
            if (f < keyframe.getEndProgress()) {
                z = true;
            }
        }
        // Inside the current segment, this returns false for a static segment and true otherwise;
        // outside it, findSegment replaces the segment and the result is always true.
        if (z) {
            return true ^ this.segment.isStatic();
        }
        this.segment = findSegment(f);
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final float getStart() {
        return ((Keyframe) AnchorTypes.elementFromEnd(1, this.segments)).getEndProgress();
    }

    @Override
    public final float getEnd() {
        return ((Keyframe) this.segments.get(0)).getStartProgress();
    }
}
