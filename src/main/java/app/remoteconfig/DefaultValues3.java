/*
 * Shares one cubic Bezier easing curve, control points (0.1, 0.1) and (0, 1).
 */
package app.remoteconfig;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class DefaultValues3 {
   public static final CubicBezierEasing defaultValue = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
