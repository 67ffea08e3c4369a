/*
 * Time-based alpha curve for a fade in followed by an optional fade out.
 */
package app.remoteconfig;

public final class FadeState {
    public long unusedF;
    public long fadeOutStart;
    public long startTime;
    public int unusedB;
    public int fadeInDuration;
    public int fadeOutDuration;
    public float fadeOutTarget;
    public float startAlpha;
    public float endAlpha;

    /**
     * Returns 0 before startTime, then half the clamped fade-in progress until fadeOutStart
     * (ignored when negative), then progress * fadeOutTarget + 1 - fadeOutTarget, so target 0.25
     * halfway out gives 0.875.
     */
    public final float alphaAt(long time) {
        long start = this.startTime;
        if (time < start) {
            return 0.0f;
        }
        long j = this.fadeOutStart;
        return (j < 0 || time < j) ? ReflectionUtil.clamp(((float) (time - start)) / this.fadeInDuration, 0.0f, 1.0f) * 0.5f : (ReflectionUtil.clamp(((float) (time - j)) / this.fadeOutDuration, 0.0f, 1.0f) * this.fadeOutTarget) + (1.0f - this.fadeOutTarget);
    }
}
