// Stand-in for invented names: ui's window size reads that Java can't reach (WindowInfo's
// containerSize and Density's toDp are mangled for the IntSize and Dp value classes), for the
// onboarding screens' layout class (RemoteConfigComposables2.currentLayout) and the splash logo (SplashLayout).
package app.remoteconfig

import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density

object WindowSizes {
    /** The window's container size in pixels, packed as IntSize packs it: width high, height low. */
    @JvmStatic fun containerSize(info: WindowInfo): Long {
        val size = info.containerSize
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }

    /** A length in pixels as dp, in this density. */
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** The same for a length in fractional pixels (the splash logo's interpolated bounds). */
    @JvmStatic fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }
}
