/*
 * Shared default constants for a component: a line count, a size, padding, spacing, scale and
 * radius, two text units built from 14 and 20, a weight preset, a vertical alignment, and a packed
 * alpha value.
 */
package app.remoteconfig;

import androidx.compose.ui.Alignment;

public abstract class Dimens2 {
    public static final int DEFAULT_LINES = 5;
    public static final float DEFAULT_SIZE = 12.0f;
    public static final float DEFAULT_PADDING = 8.0f;
    public static final float DEFAULT_SPACING = 24.0f;
    public static final float DEFAULT_SCALE = 1.0f;
    public static final float DEFAULT_RADIUS = 8.0f;
    public static final long DEFAULT_WIDTH = IntUtils.textUnitOf(14);
    public static final WeightPreset DEFAULT_SHAPE = WeightPreset.STANDARD;
    public static final long DEFAULT_INSET = IntUtils.textUnitOf(20);
    public static final Alignment.Vertical DEFAULT_TEXT_STYLE = BoundsPresets.DEFAULT;
    public static final long DEFAULT_ALPHA = IntUtils.packUnit(4294967296L, 0.1f);
}
