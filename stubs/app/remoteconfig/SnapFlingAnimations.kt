package app.remoteconfig

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/**
 * Stand-in for Compose's snap fling animation with a target (SnapFlingBehaviorKt.animateWithTarget,
 * private there): animates the state from 0 to the target offset, scrolls the scope by each frame's
 * change and reports what it consumed; the animation stops early when the scroll stops consuming.
 */
object SnapFlingAnimations {
    @JvmStatic
    suspend fun animateWithTarget(
        animationSpec: AnimationSpec<Float>,
        targetOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        scope: ScrollScope,
        onAnimationStep: (Float) -> Unit,
    ): AnimationResult<Float, AnimationVector1D> {
        var consumedUpToNow = 0f
        var endedEarly = false
        state.animateTo(targetOffset, animationSpec, sequentialAnimation = state.velocity != 0f) {
            val delta = value - consumedUpToNow
            val consumed = with(scope) { scrollBy(delta) }
            onAnimationStep(consumed)
            consumedUpToNow += consumed
            if (abs(delta - consumed) > 0.5f) {
                endedEarly = true
                cancelAnimation()
            }
        }
        return AnimationResult(
            state.copy(value = state.value - consumedUpToNow),
            if (endedEarly) androidx.compose.animation.core.AnimationEndReason.BoundReached
            else androidx.compose.animation.core.AnimationEndReason.Finished,
        )
    }
}
