/*
 * Holds shared static defaults: a singleton instance, a zero-valued animation spec from
 * ObjectEquality.createSpec, and a DefaultOptions instance.
 */
package app.remoteconfig;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class AppDefaults {
    public static final AppDefaults DefaultInstance = new AppDefaults();
    public static final FiniteAnimationSpec zeroOffset = ObjectEquality.createSpec(0.0F, 0.0F, null, 7);
    public static final DefaultOptions options = new DefaultOptions();
}
