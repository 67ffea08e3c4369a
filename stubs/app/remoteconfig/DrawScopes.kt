// Stand-in for what Java can't call on ui's DrawScope: its size and centre (Size and Offset value
// classes), Dp.toPx, drawCircle, drawRect, drawLine, drawPath and drawText (mangled for Color,
// Offset and IntSize), the draw context's size and rotation, a text measurer's measure, a Matrix
// held as its float array, a Size boxed from its packed value, and a graphics layer's compositing
// strategy. The decompiled code reads the size packed as a long (the
// width's float bits high, the height's low) and passes colours and centres packed the same way;
// each member here unpacks them and hands on to the real DrawScope.
package app.remoteconfig

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

object DrawScopes {
    /** The drawing area's size, packed: width's float bits in the high 32 bits, height's in the low. */
    @JvmStatic fun size(scope: DrawScope): Long {
        val size = scope.size
        return (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xffffffffL)
    }

    private fun pack(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

    private fun offset(packed: Long) =
        Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

    /** A Size boxed from its packed value (as `size` packs it): R8's boxing, which Java can't call. */
    @JvmStatic fun boxSize(packed: Long): Any = offset(packed).let { Size(it.x, it.y) }

    /** The drawing area's centre, packed as `size` is. */
    @JvmStatic fun center(scope: DrawScope): Long = scope.center.let { pack(it.x, it.y) }

    /** The smaller side of a size packed as `size` is. */
    @JvmStatic fun minDimension(size: Long): Float = Size(
        java.lang.Float.intBitsToFloat((size ushr 32).toInt()), java.lang.Float.intBitsToFloat(size.toInt())).minDimension

    /** The draw context's size, packed as `size` is. */
    @JvmStatic fun contextSize(context: DrawContext): Long = context.size.let { pack(it.width, it.height) }

    /** A transform's end (what an inlined rotate or withTransform does last): restores the canvas and the size. */
    @JvmStatic fun restore(context: DrawContext, size: Long) {
        context.canvas.restore()
        val packed = offset(size)
        context.size = Size(packed.x, packed.y)
    }

    /** Rotation by degrees around a pivot packed as `size` is. */
    @JvmStatic fun rotate(transform: DrawTransform, pivot: Long, degrees: Float) {
        transform.rotate(degrees, offset(pivot))
    }

    /** Dp to pixels at the scope's density. */
    @JvmStatic fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** A filled circle of the packed colour, radius in pixels, centre packed as `size` is. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long) {
        val x = java.lang.Float.intBitsToFloat((center ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(center.toInt())
        scope.drawCircle(Color(color.toULong()), radius, Offset(x, y))
    }

    /**
     * drawCircle with its defaults mask (bit 2: the centre is the area's, bit 4: the style is Fill);
     * alpha, colour filter and blend mode keep their defaults.
     */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) {
        scope.drawCircle(Color(color.toULong()), radius, if (defaults and 4 != 0) scope.center else offset(center),
            style = if (defaults and 16 != 0 || style == null) Fill else style)
    }

    /** A line of the packed colour between packed points; cap 0 butt, 1 round, 2 square (bit 4 of defaults: butt). */
    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int,
                            pathEffect: PathEffect?, defaults: Int) {
        val strokeCap = if (defaults and 16 != 0) StrokeCap.Butt else when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth, strokeCap,
            if (defaults and 32 != 0) null else pathEffect)
    }

    /** A path in the packed colour (bit 3 of defaults: filled). */
    @JvmStatic fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, defaults: Int) {
        scope.drawPath(path, Color(color.toULong()), style = if (defaults and 8 != 0 || style == null) Fill else style)
    }

    /** A measured text drawn with its top left at a point packed as `size` is. */
    @JvmStatic fun drawText(scope: DrawScope, result: TextLayoutResult, topLeft: Long) {
        scope.drawText(result, topLeft = offset(topLeft))
    }

    /** A text measured in a style with the measurer's defaults (no width limit). */
    @JvmStatic fun measure(measurer: TextMeasurer, text: String, style: TextStyle): TextLayoutResult =
        measurer.measure(text, style)

    /** A measured text's size, packed as IntSize packs it: width high, height low. */
    @JvmStatic fun textSize(result: TextLayoutResult): Long =
        (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

    /** A path transformed by a Matrix held as its float array. */
    @JvmStatic fun transform(path: Path, matrix: FloatArray) = path.transform(Matrix(matrix))

    /** A Matrix held as its float array set to identity. */
    @JvmStatic fun resetMatrix(matrix: FloatArray) = Matrix(matrix).reset()

    /** A Matrix held as its float array translated (bit 2 of defaults: z 0). */
    @JvmStatic fun translateMatrix(matrix: FloatArray, x: Float, y: Float, defaults: Int) = Matrix(matrix).translate(x, y)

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
