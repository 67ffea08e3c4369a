// Hand-off for an invented name: the boxed IntOffset that an offset lambda returns (ui-unit's IntOffset is
// a value class, so Java cannot box it itself). box(packed) takes x in the high 32 bits, y in the low 32.
package app.remoteconfig

import androidx.compose.ui.unit.IntOffset

object PackedIntOffset {
    @JvmStatic fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
