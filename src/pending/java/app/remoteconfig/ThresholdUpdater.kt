/*
 * Suspend lambda that moves an Animatable Dp to threshold, either snapping or animating via
 * animateElevation, and then stores value in valueState.
 */
package app.remoteconfig

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class ThresholdUpdater(
    val state: Animatable<Dp, AnimationVector1D>,
    val threshold: Dp,
    val animated: Boolean,
    val value: Interaction?,
    val valueState: MutableState<Interaction?>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When already targeting threshold it returns without touching valueState, so a repeated
        // call does nothing.
        if (state.targetValue == threshold) return
        if (animated.not()) state.snapTo(threshold)
        else state.animateElevation(threshold, valueState.value, value)
        valueState.value = value
    }
}
