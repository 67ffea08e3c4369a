/*
 * Lets an InterpolatingAnimation be used where an Android Interpolator is expected, by forwarding
 * each getInterpolation call to the animation's interpolator field.
 */
package app.remoteconfig;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {
    public final InterpolatingAnimation animation;

    public InterpolatorAdapter(InterpolatingAnimation animation) {
        this.animation = animation;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        // The field is read on every call, so replacing it later takes effect immediately.
        return animation.interpolator.getInterpolation(input);
    }
}
