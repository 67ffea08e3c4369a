/*
 * Animator listener whose phase picks the reaction. In phase 1, on end, it resets the indicator
 * and then notifies its callback with the indicator's drawable. In phase 0, on repeat, it moves
 * the indicator to its next color and sets colorChanged. Every other phase and event only calls
 * the base adapter.
 */
package app.remoteconfig;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {

    public final int phase;
    public final IndicatorAnimator indicator;

    public IndicatorAnimatorListener(IndicatorAnimator indicator, int phase) {
        super();
        this.phase = phase;
        this.indicator = indicator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (phase) {
            case 1: {
                super.onAnimationEnd(animation);
                IndicatorAnimator indicator = this.indicator;
                // The reset runs before the callback, so the callback sees the indicator already
                // reset.
                indicator.resetState();
                AnimationCallback callback = indicator.callback;
                if (callback != null) {
                    // The drawable is cast to AnimatedIndicator; a null callback just skips the
                    // notification.
                    callback.onEnd((AnimatedIndicator) indicator.drawable);
                    return;
                }
                return;
            }
            default: {
                super.onAnimationEnd(animation);
                return;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (phase) {
            case 0: {
                super.onAnimationRepeat(animation);
                IndicatorAnimator indicator = this.indicator;
                // Wraps around the colors array: with 3 colors, index 2 goes back to 0. An empty
                // array makes the modulo throw ArithmeticException.
                indicator.colorIndex = (indicator.colorIndex + 1) % indicator.spec.colors.length;
                indicator.colorChanged = true;
                return;
            }
            default: {
                super.onAnimationRepeat(animation);
                return;
            }
        }
    }
}
