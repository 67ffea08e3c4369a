// Stand-in for an invented name: a boxed packed IntSize (width in the high 32 bits, height in the
// low) as the decompiled size animations keep it in states and animation values, under both names
// they read the long by; `areEqual` (and its aliases) is IntSize equality of two packed sizes.
package app.remoteconfig

import androidx.compose.ui.unit.IntSize

class PackedSize2(@JvmField val packedValue: Long) {
    @JvmField val packed: Long = packedValue

    override fun equals(other: Any?): Boolean = other is PackedSize2 && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = IntSize((packedValue shr 32).toInt(), packedValue.toInt()).toString()

    companion object {
        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun isSame(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b
    }
}
