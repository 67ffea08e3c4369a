// Stand-in for what Java can't call on ui's DrawScope: its size (a Size value class), Dp.toPx,
// drawCircle and drawRect (mangled for Color and Offset), and a graphics layer's compositing strategy. The decompiled code reads the size packed as a long (the
// width's float bits high, the height's low) and passes colours and centres packed the same way;
// each member here unpacks them and hands on to the real DrawScope.
package app.remoteconfig

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

object DrawScopes {
    /** The drawing area's size, packed: width's float bits in the high 32 bits, height's in the low. */
    @JvmStatic fun size(scope: DrawScope): Long {
        val size = scope.size
        return (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xffffffffL)
    }

    /** Dp to pixels at the scope's density. */
    @JvmStatic fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** A filled circle of the packed colour, radius in pixels, centre packed as `size` is. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long) {
        val x = java.lang.Float.intBitsToFloat((center ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(center.toInt())
        scope.drawCircle(Color(color.toULong()), radius, Offset(x, y))
    }

    /** A rectangle of the packed colour over the whole drawing area (drawRect's defaults). */
    @JvmStatic fun drawRect(scope: DrawScope, color: Long) {
        scope.drawRect(Color(color.toULong()))
    }

    /** A graphics layer's compositing strategy by its number (0 auto, 1 offscreen, 2 modulate alpha). */
    @JvmStatic fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: Int) {
        scope.compositingStrategy = when (strategy) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }
}
