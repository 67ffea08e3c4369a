package app.remoteconfig

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/**
 * Written from its caller (missing from the first commit): NavigationMapScreen's position callback
 * of the WalkRoute2 panel (kind 0): the panel's top edge in the root (px) into the state it is
 * given (vms MainMapScreen's panel top).
 */
class StepSelectionLambda(@JvmField val density: Density, @JvmField val state: MutableIntState, @JvmField val kind: Int) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        state.intValue = coordinates.positionInRoot().y.roundToInt()
    }
}
