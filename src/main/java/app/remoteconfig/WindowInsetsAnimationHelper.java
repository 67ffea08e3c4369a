/*
 * Static helpers that construct platform WindowInsetsAnimation objects and their Bounds from
 * insets, an interpolator and a duration. These platform classes exist only from Android API 30,
 * so these helpers must not be called on older devices.
 */
package app.remoteconfig;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationHelper {
    public static android.view.WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new android.view.WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static android.view.WindowInsetsAnimation createAnimation(int id, Interpolator interpolator, long durationMillis) {
        return new android.view.WindowInsetsAnimation(id, interpolator, durationMillis);
    }

    public static void noOp() {}
}
