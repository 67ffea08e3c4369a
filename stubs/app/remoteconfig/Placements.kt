// Stand-in for an invented name: ui's `Placeable.PlacementScope.place(placeable, position)`, whose
// position is the mangled IntOffset value class, called by the decompiled layouts with the position
// packed (x in the high 32 bits, y in the low).
package app.remoteconfig

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object Placements {
    @JvmStatic fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
        with(scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }
    }
}
