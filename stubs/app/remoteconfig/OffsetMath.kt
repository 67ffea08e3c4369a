// Stand-in for an invented name: Compose's Offset operations on the packed long (x in the high 32
// bits, y in the low, as float bits) that the decompiled code passes around. Java can't call Offset's
// members (mangled for the value class), so each one here hands on to the real Offset.
package app.remoteconfig

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round

object OffsetMath {
    @JvmStatic fun getX(packed: Long): Float = Offset(packed).x
    @JvmStatic fun getY(packed: Long): Float = Offset(packed).y
    @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    @JvmStatic fun times(a: Long, scale: Float): Long = (Offset(a) * scale).packedValue
    @JvmStatic fun div(a: Long, divisor: Float): Long = (Offset(a) / divisor).packedValue
    /** The dot product of two offsets. */
    @JvmStatic fun dot(a: Long, b: Long): Float = Offset(a).x * Offset(b).x + Offset(a).y * Offset(b).y
    /** The unit vector in the offset's direction (the offset divided by its length). */
    @JvmStatic fun normalize(a: Long): Long = (Offset(a) / Offset(a).getDistance()).packedValue
    /**
     * Offset.copy with one coordinate given (R8's `copy$default` form): mask 1 keeps x and sets y,
     * mask 2 keeps y and sets x.
     */
    @JvmStatic fun copyAxis(value: Float, mask: Int, packed: Long): Long {
        val o = Offset(packed)
        return (if (mask and 1 != 0) o.copy(y = value) else o.copy(x = value)).packedValue
    }
    /** The offset rounded to whole pixels (ui's `Offset.round()`, a packed IntOffset). */
    @JvmStatic fun round(packed: Long): Long = Offset(packed).round().let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
    @JvmStatic fun roundOffset(packed: Long): Long = round(packed)
}
