package app.remoteconfig

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Written from its caller (missing from the first commit; decompiled there as ListItemLambda, another
 * class's name): the offset of the overlay that NavigationMapScreen2.show draws over the
 * navigation map, from the offset state and the measured height state it is handed: the overlay
 * sits with its bottom at the offset.
 */
class OverlayOffset(@JvmField val offsetState: MutableIntState, @JvmField val heightState: MutableIntState, @JvmField val kind: Int) :
    (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(0, offsetState.intValue - heightState.intValue)
}
