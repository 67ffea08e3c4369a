// Stand-in for an invented name: animation's fade and scale transitions (fadeIn, fadeOut, scaleIn,
// scaleOut), which the AnimatedContent transition specs of the screens call with a spec, the
// scale where one is given, and the defaults mask of the omitted arguments (left at their
// defaults). The scale members take a value-class origin, which Java can't pass. infiniteRepeatable
// (mangled for its start offset) repeats a duration-based spec forever.
package app.remoteconfig

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut

object Animations {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun enter(spec: AnimationSpec<*>, defaults: Int): EnterTransition =
        fadeIn(spec as FiniteAnimationSpec<Float>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun exit(spec: AnimationSpec<*>, defaults: Int): ExitTransition =
        fadeOut(spec as FiniteAnimationSpec<Float>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun enterScaled(spec: AnimationSpec<*>, initialScale: Float, defaults: Int): EnterTransition =
        scaleIn(spec as FiniteAnimationSpec<Float>, initialScale)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun exitScaled(spec: AnimationSpec<*>, targetScale: Float, defaults: Int): ExitTransition =
        scaleOut(spec as FiniteAnimationSpec<Float>, targetScale)

    /** infiniteRepeatable(spec, repeatMode); a defaults mask with 2 set leaves the repeat mode at Restart. */
    @JvmStatic fun <T> infiniteRepeatable(spec: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, defaults: Int): InfiniteRepeatableSpec<T> =
        androidx.compose.animation.core.infiniteRepeatable(spec, if (defaults and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode)
}
