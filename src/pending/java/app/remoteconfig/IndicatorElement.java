/*
 * Describes an animated progress indicator in a node tree. create builds an IndicatorNode from
 * every field, and update pushes new colors and a clamped progress into an existing node,
 * notifying it only when the progress really changes. Sizes, stroke, dash, gap and timing are
 * exposed to the base class through getters, and the base class's updateCommon runs first in
 * update. Equality and hashing add only progress to whatever the base class compares.
 */
package app.remoteconfig;

final class IndicatorElement extends AnimatedElement<IndicatorNode> {
    public final Supplier color1;
    public final Supplier color2;
    public final Supplier color3;
    public final Supplier colorTrack;
    public final long duration;
    public final long delay;
    public final SizeSpec width;
    public final SizeSpec height;
    public final float strokeWidth;
    public final float gapSize;
    public final float dashLength;
    /**
     * Raw requested progress; update clamps it to the range 0 to 1 before use.
     */
    public final float progress;

    public IndicatorElement(float strokeWidth, float gapSize, float dashLength, float progress, long duration, long delay, Supplier color1, Supplier color2, Supplier color3, Supplier colorTrack, SizeSpec width, SizeSpec height) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.colorTrack = colorTrack;
        this.duration = duration;
        this.delay = delay;
        this.width = width;
        this.height = height;
        this.strokeWidth = strokeWidth;
        this.gapSize = gapSize;
        this.dashLength = dashLength;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        IndicatorElement indicatorElement = obj instanceof IndicatorElement ? (IndicatorElement) obj : null;
        if (indicatorElement == null) {
            return false;
        }
        // Only progress is compared here, so other fields count only if the base class equals
        // compares them.
        return this.progress == indicatorElement.progress;
    }

    @Override
    public final Node create() {
        float strokeWidth = this.strokeWidth;
        float gapSize = this.gapSize;
        float dashLength = this.dashLength;
        float progress = this.progress;
        long duration = this.duration;
        long delay = this.delay;
        // The node constructor takes progress first, unlike this element's constructor, and
        // receives progress unclamped.
        return new IndicatorNode(progress, strokeWidth, gapSize, dashLength, duration, delay, this.color1, this.color2, this.color3, this.colorTrack, this.width, this.height);
    }

    @Override
    public final int hashCode() {
        // Folds progress into the base hash as 31 * base hash + Float.hashCode(progress), matching
        // what equals compares.
        return Float.hashCode(this.progress) + (super.hashCode() * 31);
    }

    @Override
    public final void update(Node node) {
        float clamped;
        IndicatorNode indicatorNode = (IndicatorNode) node;
        updateCommon(indicatorNode);
        indicatorNode.color1 = this.color1;
        indicatorNode.color2 = this.color2;
        indicatorNode.color3 = this.color3;
        indicatorNode.colorTrack = this.colorTrack;
        float progress = this.progress;
        // Clamps progress to the range 0 to 1: 1.4 becomes 1.0 and -0.2 becomes 0.0.
        if (progress < 0.0f) {
            progress = 0.0f;
        }
        if (progress > 1.0f) {
            clamped = 1.0f;
        } else {
            clamped = progress;
        }
        // An unchanged clamped value returns early, so onProgressChanged fires only on a real
        // change.
        if (indicatorNode.progress == clamped) {
            return;
        }
        indicatorNode.progress = clamped;
        indicatorNode.onProgressChanged();
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final SizeSpec getWidth() {
        return this.width;
    }

    @Override
    public final long getDelay() {
        return this.delay;
    }

    @Override
    public final SizeSpec getHeight() {
        return this.height;
    }

    @Override
    public final float getDashLength() {
        return this.dashLength;
    }

    @Override
    public final float getGapSize() {
        return this.gapSize;
    }
}
