/*
 * Adapts a single AnimationSegment, the list's first element, to SegmentSource. It is never empty,
 * and its range and completion come from that segment. isSameProgress caches the last progress it
 * saw, starting at -1, so calls with 0.5 and then 0.5 return false and then true.
 */
package app.remoteconfig;

import java.util.List;

public final class KeyframeWrapper implements SegmentSource {
    public float lastProgress = -1.0f;
    public final AnimationSegment segment;

    @Override
    public boolean isEmpty() {
        return false;
    }

    public KeyframeWrapper(List list) {
        this.segment = (AnimationSegment) list.get(0);
    }

    @Override
    public float getStartProgress() {
        return this.segment.startFraction();
    }

    @Override
    public float getEndProgress() {
        return this.segment.endFraction();
    }

    @Override
    public boolean isNotComplete(float f) {
        return !this.segment.isComplete();
    }

    @Override
    public AnimationSegment getSegment() {
        return this.segment;
    }

    @Override
    public boolean isSameProgress(float f) {
        if (this.lastProgress == f) {
            return true;
        }
        this.lastProgress = f;
        return false;
    }
}
