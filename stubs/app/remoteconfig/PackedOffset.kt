// Stand-in for an invented name: a boxed packed Offset (or IntOffset, where the code passes whole
// pixels, such as a spring's IntOffset(1, 1) visibility threshold) as the decompiled code keeps it in
// states and lists: the long under both names it reads (`packed`, `packedValue`).
package app.remoteconfig

import androidx.compose.ui.geometry.Offset

class PackedOffset(@JvmField val packedValue: Long) {
    @JvmField val packed: Long = packedValue

    override fun equals(other: Any?): Boolean = other is PackedOffset && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = Offset(packedValue).toString()

    companion object {
        /** Packs two floats as Offset(x, y) does. */
        @JvmStatic fun of(x: Float, y: Float): Long = Offset(x, y).packedValue
        @JvmStatic fun plus(a: Long, b: Long): Long = OffsetMath.plus(a, b)
        @JvmStatic fun times(a: Long, scale: Float): Long = OffsetMath.times(a, scale)
    }
}
