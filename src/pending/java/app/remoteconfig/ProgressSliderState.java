/*
 * Progress drawing state that reads a fraction from a provider and clamps it into a reused
 * two-element range that starts at 0. The constructor registers one cached draw node backed by a
 * ProgressRenderer. Animation end invalidates that node, and animation start detaches it.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class ProgressSliderState
    extends AbstractProgressAnimator {

    public ComposableContent fractionProvider;
    public Function1 styleSpec;
    public float progress;
    public final float[] clampedPair;
    public final CachedDrawNode updateJob;

    public ProgressSliderState(float animDuration, float f2, float f3, float f4, long j, long j2, ComposableContent composableContent, Function1 resultCallback2, StrokeStyle strokeStyle, StrokeStyle strokeStyle2) {
        super(j, j2, strokeStyle, strokeStyle2, f2, f3, f4);
        this.fractionProvider = composableContent;
        this.styleSpec = resultCallback2;
        this.progress = animDuration;
        // Allocated once and returned by every getClampedProgress call. Callers must copy the
        // values if they need them after the next call.
        this.clampedPair = new float[]{0.0f, 0.0f};
        CachedDrawNode cachedDrawNode = FloatUtil.create(new ProgressRenderer(this, 0));
        addNode(cachedDrawNode);
        this.updateJob = cachedDrawNode;
    }

    public final float[] getClampedProgress() {
        float f;
        float[] fArr = this.clampedPair;
        fArr[0] = 0.0f;
        f = 0.0f;
        // For example, -0.2 becomes 0, 1.5 becomes 1 and 0.4 stays 0.4. NaN fails both tests and
        // passes through unchanged.
        float floatValue = ((Number) this.fractionProvider.invoke()).floatValue();
        if (floatValue < 0.0f) {
            floatValue = f;
        }
        fArr[1] = floatValue > 1.0f ? 1.0f : floatValue;
        return fArr;
    }

    @Override
    public final void onAnimationEnd() {
        this.updateJob.invalidateDraw();
    }

    @Override
    public final void onAnimationStart() {
        ActivityOptionsBase.detach(this.updateJob);
    }
}
