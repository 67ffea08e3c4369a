/*
 * On every frame it passes both views and the animator's current animated fraction to
 * host.applyFraction, which lets the host move the transition from fromView to toView.
 */
package app.remoteconfig;

import android.animation.ValueAnimator;
import android.view.View;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FractionHost host;
    public final View fromView;
    public final View toView;

    public FractionUpdateListener(final FractionHost host, final View fromView, final View toView) {
        this.host = host;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        View toView = this.toView;
        float animatedFraction = animator.getAnimatedFraction();
        host.applyFraction(fromView, toView, animatedFraction);
    }
}
