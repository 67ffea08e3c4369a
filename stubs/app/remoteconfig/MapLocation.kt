// Stand-in for an invented name: Compose's Offset as the decompiled code uses it, a packed long
// (x in the high 32 bits, y in the low, as float bits), boxed as MapLocation(packedValue).
// Java can't call Offset's members (mangled for the value class), so each member here unpacks the
// long, hands on to the real Offset and packs the answer again.
package app.remoteconfig

import androidx.compose.ui.geometry.Offset

class MapLocation(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is MapLocation && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = Offset(packedValue).toString()

    companion object {
        @JvmStatic fun format(packed: Long): String = Offset(packed).toString()
        @JvmStatic fun isEqual(a: Long, b: Long): Boolean = Offset(a) == Offset(b)
        @JvmStatic fun equalTo(a: Long, b: Long): Boolean = Offset(a) == Offset(b)
        @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
        @JvmStatic fun subtract(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
        /** The difference of two offsets (LayoutCoordinatesWrapper.rootOffset: "the difference between"). */
        @JvmStatic fun combine(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
        @JvmStatic fun times(a: Long, scale: Float): Long = (Offset(a) * scale).packedValue
        @JvmStatic fun offset(a: Long, scale: Float): Long = (Offset(a) * scale).packedValue
        @JvmStatic fun distance(packed: Long): Float = Offset(packed).getDistance()
    }
}
