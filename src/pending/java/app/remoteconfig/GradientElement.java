/*
 * Holds twelve values for a gradient-style drag animation and turns them into a DragAnimation
 * node. g builds a new node from all twelve values, and h pushes them onto an existing node. In h,
 * updateCommon runs first, then the four colour providers are reassigned and alpha is clamped into
 * the node's progress. Equality and hashing add alpha on top of the superclass result, so two
 * elements that differ only in alpha are unequal.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

/**
 * Modifier element creating and updating a DragAnimation node from its radii, offsets, colour
 * providers and sizes.
 */
final class GradientElement extends NodeElement<DragAnimation> {
    /**
     * Stored exactly as passed, with no clamping; only h narrows it to 0..1, when it copies the
     * value into the node's progress.
     */
    public final float alpha;

    public final float startRadius;

    public final Function0 startColor;

    public final Function0 centerColor;

    public final Function0 endColor;

    public final Function0 borderColor;

    public final long startOffset;

    public final StrokeStyle startSize;

    public final float endRadius;

    public final long endOffset;

    public final StrokeStyle endSize;

    public final float centerRadius;

    /**
     * Radii come first and alpha fourth here, while g passes alpha first to DragAnimation, so
     * callers of the two constructors must follow different argument orders.
     */
    public GradientElement(float startRadius, float endRadius, float centerRadius, float alpha, long startOffset, long endOffset, Function0 startColor, Function0 centerColor, Function0 endColor, Function0 borderColor, StrokeStyle startSize, StrokeStyle endSize) {
        super();

        this.startColor = startColor;
        this.centerColor = centerColor;
        this.endColor = endColor;
        this.borderColor = borderColor;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startSize = startSize;
        this.endSize = endSize;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.centerRadius = centerRadius;
        this.alpha = alpha;

    }

    @Override
    public final long getStartOffset() {
        return this.startOffset;
    }

    @Override
    public final float getStartRadius() {
        return this.startRadius;
    }

    @Override
    public final StrokeStyle getStartSize() {
        return this.startSize;
    }

    @Override
    public final long getEndOffset() {
        return this.endOffset;
    }

    @Override
    public final StrokeStyle getEndSize() {
        return this.endSize;
    }

    @Override
    public final float getCenterRadius() {
        return this.centerRadius;
    }

    @Override
    public final float getEndRadius() {
        return this.endRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only alpha is compared here; the remaining fields are left to the superclass equality.
        if (!super.equals(obj)) return false;
        // Guards the cast on the next line, so a non-GradientElement that the superclass accepts
        // as equal still yields false.
        if (!(obj instanceof GradientElement)) return false;
        float otherAlpha = ((GradientElement) obj).alpha;
        return this.alpha == otherAlpha;
    }

    @Override
    public final int hashCode() {
        // Folding alpha in with the usual 31 multiplier keeps hashCode consistent with equals,
        // which also checks the superclass first and then alpha.
        int result = super.hashCode();
        return result * 31 + Float.hashCode(this.alpha);
    }

    @Override
    public final wr4 g() {
        // A new node gets the raw alpha, so its first progress value may lie outside 0..1 until h
        // clamps it.
        return new DragAnimation(this.alpha, this.startRadius, this.endRadius, this.centerRadius, this.startOffset, this.endOffset, this.startColor, this.centerColor, this.endColor, this.borderColor, this.startSize, this.endSize);
    }

    @Override
    public final void h(wr4 node) {
        DragAnimation animation = (DragAnimation) node;
        // Shared state is applied before the providers and progress, so anything onAnimationEnd
        // reads later already reflects this element.
        this.updateCommon(animation);
        animation.startProvider = this.startColor;
        // Note the mapping: centerColor goes to endProvider and endColor to middleProvider.
        animation.endProvider = this.centerColor;
        animation.middleProvider = this.endColor;
        animation.finishProvider = this.borderColor;
        // Alpha is clamped to 0..1 before use, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
        float progress = this.alpha;
        if (progress < 0.0F) {
            progress = 0.0F;
        }
        if (progress > 1.0F) {
            progress = 1.0F;
        }
        // The animation is restarted only when the clamped progress actually changes, avoiding
        // repeated callbacks on identical updates.
        if (animation.progress == progress) {
            return;
        } else {
            animation.progress = progress;
            // Runs after the new progress is stored, so the callback sees the clamped value.
            animation.onAnimationEnd();
        }
    }
}
