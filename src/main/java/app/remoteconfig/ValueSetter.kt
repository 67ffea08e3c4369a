package app.remoteconfig

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Written from its caller (missing from the first commit): NavigationMapScreen's placement
 * callbacks (kind 5 the bottom sheet, kind 6 the map controls bar, kind 7 the route sheet): each writes the placed height
 * (px) into the state it is given.
 */
class ValueSetter(@JvmField val state: MutableIntState, @JvmField val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        state.intValue = coordinates.size.height
    }
}
