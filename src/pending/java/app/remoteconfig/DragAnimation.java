/*
 * Animates a drawn stroke between two styles over time. It keeps a progress value clamped to 0..1
 * and four providers, and hands the timing values and styles to the base animator. It creates a
 * cached draw node whose DrawCallbacks refer back to this animation and registers that node as a
 * delegate. On start the node is invalidated through ActivityOptionsBase, and on end its draw is
 * invalidated.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

public final class DragAnimation extends AbstractProgressAnimator {
    public float progress;
    public final CachedDrawNode scope;
    public Function0 startProvider;
    public Function0 endProvider;
    public Function0 middleProvider;
    public Function0 finishProvider;
    /**
     * Four-element array allocated at construction, so it starts as all zeros.
     */
    public final float[] pivot;

    /**
     * Progress is clamped to the range 0 to 1, e.g. -0.2 becomes 0 and 1.4 becomes 1.
     */
    public DragAnimation(float f, float f2, float f3, float f4, long timeStampMillis,
                         long delay, Function0 startProvider, Function0 endProvider,
                         Function0 middleProvider, Function0 finishProvider, StrokeStyle animationStartStyle,
                         StrokeStyle animationEndStyle) {
        // The first float is used only for progress; the other three go to the base.
        super(timeStampMillis, delay, animationStartStyle, animationEndStyle, f2, f3, f4);

        this.startProvider = startProvider;
        this.endProvider = endProvider;
        this.middleProvider = middleProvider;
        this.finishProvider = finishProvider;
        if (f < 0.0f) {
            f = 0.0f;
        }
        this.progress = f > 1.0f ? 1.0f : f;
        this.pivot = new float[4];
        // The draw node is added as a delegate before scope is set; DrawCallbacks gets this with
        // mode 1.
        CachedDrawNode drawNode = FloatUtil.createDrawNode(new DrawCallbacks(this, 1));

        addDelegate(drawNode);
        this.scope = drawNode;
    }

    @Override
    public final void onAnimationStart() {
        ActivityOptionsBase.invalidateNode(this.scope);
    }

    @Override
    public final void onAnimationEnd() {
        this.scope.invalidateDraw();
    }
}
