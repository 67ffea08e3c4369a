package app.remoteconfig

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Written from its caller (ToggleStateCoroutine variant 0, AnimationController's fade-in): the
 * fade animation's frame callback, which puts the animated value on the layer as its alpha and
 * tells the controller's owner that a layer property changed (the controller's dispatcher).
 * Kind 0 is the one role its caller names.
 */
class ProgressUpdateBlock(
    private val layer: GraphicsLayer,
    private val controller: AnimationController,
    @Suppress("unused") private val kind: Int,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        layer.alpha = animatable.value
        controller.dispatcher.invoke()
    }
}
