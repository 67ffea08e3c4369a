/*
 * On each animation frame, passes the stored start, end and center values to
 * CircleMenuView.applyRotationFrame, together with the animator's current float value and elapsed
 * fraction. The menu view the listener was built with is the target.
 */
package app.remoteconfig;

import android.animation.ValueAnimator;

import com.ne.services.android.navigation.testapp.circlemenu.CircleMenuView;

public final class CircleMenuAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startValue;
    public final float endValue;
    public final float centerValue;
    public final CircleMenuView menuView;

    public CircleMenuAnimatorListener(CircleMenuView circleMenuView, float f, float f2, float f3) {
        this.startValue = f;
        this.endValue = f2;
        this.centerValue = f3;
        this.menuView = circleMenuView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // The animated value is cast to Float and unboxed, so the animator must produce floats
        // (for example ValueAnimator.ofFloat). Any other value type throws ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        float f2 = this.endValue;
        float f3 = this.centerValue;
        CircleMenuView.applyRotationFrame(this.menuView, this.startValue, f2, f3, floatValue, animatedFraction);
    }
}
