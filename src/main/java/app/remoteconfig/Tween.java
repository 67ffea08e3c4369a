/*
 * Base for an animation step that holds a fixed index, duration and optional interpolator, plus a
 * mutable progress that callers set and then read back eased through the interpolator.
 */
package app.remoteconfig;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class Tween {
    public final int index;
    public final Interpolator interpolator;
    public float progress;
    public final long duration;

    public Tween(int i, Interpolator interpolator, long j) {
        this.index = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    public float getScale() {
        return 1.0F;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float f = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        // With no interpolator the raw progress comes back unchanged, so 0.25 stays 0.25.
        return timeInterpolator != null ? timeInterpolator.getInterpolation(f) : f;
    }

    public int getIndex() {
        return this.index;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
