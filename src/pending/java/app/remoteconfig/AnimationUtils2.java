/*
 * Supplies interpolation helpers for floats and ints driven by a progress fraction, plus shared
 * interpolator instances that callers can reuse instead of allocating their own.
 */
package app.remoteconfig;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils2 {
    public static float lerp(float start, float end, float progress) {
        return FloatOps.differenceTimesAdd(end, start, progress, start);
    }

    /**
     * The fraction is clamped to the window [minFraction, maxFraction] and then rescaled. For
     * example, min 0.2, max 0.6 and fraction 0.4 give progress 0.5. If min equals max, every
     * fraction hits one of the two early returns, so there is no division by zero.
     */
    public static float interpolateClamped(float startValue, float endValue, float minFraction, float maxFraction, float fraction) {
        if (fraction <= minFraction) {
            return startValue;
        }
        if (fraction >= maxFraction) {
            return endValue;
        }
        return lerp(startValue, endValue, (fraction - minFraction) / (maxFraction - minFraction));
    }

    public static int lerpInt(float fraction, int start, int end) {
        // The result is rounded, so fraction 0.25 from 10 to 20 gives 10 + round(2.5) = 13.
        return start + Math.round(fraction * (end - start));
    }

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final EaseInterpolator accelerateInterpolator = new EaseInterpolator(1);
    public static final EaseInterpolator decelerateInterpolator = new EaseInterpolator(0);
    public static final EaseInterpolator fastOutSlowInInterpolator = new EaseInterpolator(EaseInterpolator.DEFAULT_VALUES);

    static {
        new DecelerateInterpolator();
    }
}
