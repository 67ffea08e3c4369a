// Written from their caller (SplashLayout.render, the splash overlay that takes the logo over from the
// system splash screen): the overlay's animation and the lambdas that read its three progress values.
// `top` moves the logo from the system splash icon's bounds (GlobalStates.firstState) to its place on
// the next screen (GlobalStates.secondState) and fades the background; `left` brings in the title
// under the logo, `right` the footer.
package app.remoteconfig

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The splash overlay's run: the title and the footer come in together, then `onShown` is told, the
 * logo moves to its target while the background fades, and `onDismissed` ends the overlay. With no
 * starting bounds there is nothing to animate, and both are told at once.
 */
class SplashAnimation(
    private val start: Rect?,
    private val right: Animatable<Float, AnimationVector1D>,
    private val slowSpec: FiniteAnimationSpec<Float>,
    private val top: Animatable<Float, AnimationVector1D>,
    private val defaultSpec: FiniteAnimationSpec<Float>,
    private val onShown: State<Function0<Unit>>,
    private val onDismissed: State<Function0<Unit>>,
    private val left: Animatable<Float, AnimationVector1D>,
    private val fastSpec: FiniteAnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (start != null) {
            coroutineScope {
                launch { left.animateTo(1f, fastSpec) }
                launch { right.animateTo(1f, slowSpec) }
            }
            onShown.value.invoke()
            top.animateTo(1f, defaultSpec)
        } else {
            onShown.value.invoke()
        }
        onDismissed.value.invoke()
    }
}

/**
 * A layer's alpha from one progress value: the background (kind 5) fades out as the logo moves;
 * the title (6) and the footer (7) fade in.
 */
class ProgressLayer(private val progress: Animatable<Float, AnimationVector1D>, private val kind: Int) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val value = progress.value
        layer.alpha = if (kind == 5) 1f - value else value
    }
}

/** The title's place: just under the logo's starting bounds, sliding up 24 dp as it comes in (kind 8). */
class BoundsLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val start: Rect,
    private val progress: Animatable<Float, AnimationVector1D>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val slide = with(density) { 24.dp.toPx() } * (1f - progress.value)
        return IntOffset(0, (start.bottom + slide).roundToInt())
    }
}
