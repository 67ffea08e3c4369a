package app.remoteconfig

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * Written from its callers (R8 merged these lambdas into one class; missing from the first
 * commit): lambdas that write a layout size into the state they are given. Kind 8 is the shimmer's
 * onSizeChanged (ComposeSlotLambda2): the measured width into its MutableIntState. Kind 14 is the
 * route progress box's onGloballyPositioned (RouteScreenContent): the box's size (an IntSize) into
 * its size state.
 */
class StateLambda(@JvmField val state: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            8 -> (state as MutableIntState).intValue = (value as IntSize).width
            14 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Any?>).value = (value as LayoutCoordinates).size
            }
            else -> throw IllegalArgumentException("StateLambda kind $kind")
        }
    }
}
