// Stand-in for what Java can't call on ui's Density: Dp.toPx and Int.toDp are mangled for the Dp
// value class, so the decompiled code's `density.toPx(dp)` and `density.toDp(px)` (Dp as a plain
// float) hand on to the real conversions here.
package app.remoteconfig

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object Densities {
    /** Dp to pixels at this density. */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** Dp to whole pixels at this density (Density.roundToPx). */
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** Pixels to Dp at this density, as the Dp's float value. */
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** A pixel size (a Float) in dp (vms MainMapScreen's density.toDpFloat). */
    @JvmStatic fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }
}
