// Stand-in for an invented name: animation's fadeIn, fadeOut, expandVertically and
// shrinkVertically, which SearchSheetKt calls with a spec and the defaults mask of the omitted
// arguments (bit 0 set: the spec too is left at its default), and expandIn, shrinkOut, scaleIn and
// scaleOut (with the initial or target scale), which TransitExploreContent calls. The other
// arguments stay at their defaults.
package app.remoteconfig

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically

object Transitions {
    /**
     * Here a null spec falls back to the default spec even when bit 0 is clear, whereas the real
     * fadeIn declares its spec non-null and would throw on null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<*>?, defaults: Int): EnterTransition =
        if (spec == null || defaults and 1 != 0) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<*>?, defaults: Int): ExitTransition =
        if (spec == null || defaults and 1 != 0) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun expandVertically(spec: FiniteAnimationSpec<*>?, defaults: Int): EnterTransition =
        if (spec == null || defaults and 1 != 0) expandVertically()
        else expandVertically(spec as FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun shrinkVertically(spec: FiniteAnimationSpec<*>?, defaults: Int): ExitTransition =
        if (spec == null || defaults and 1 != 0) shrinkVertically()
        else shrinkVertically(spec as FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun expandIn(spec: FiniteAnimationSpec<*>?, defaults: Int): EnterTransition =
        if (spec == null || defaults and 1 != 0) expandIn()
        else expandIn(spec as FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun shrinkOut(spec: FiniteAnimationSpec<*>?, defaults: Int): ExitTransition =
        if (spec == null || defaults and 1 != 0) shrinkOut()
        else shrinkOut(spec as FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>)

    /**
     * Only bit 0 of the mask is read, so initialScale is used as passed even when its own default
     * bit is set, where the real scaleIn would use its default of 0.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun scaleIn(spec: FiniteAnimationSpec<*>?, initialScale: Float, defaults: Int): EnterTransition =
        if (spec == null || defaults and 1 != 0) scaleIn(initialScale = initialScale)
        else scaleIn(spec as FiniteAnimationSpec<Float>, initialScale)

    /**
     * The same holds for targetScale, whose default in the real scaleOut is also 0.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun scaleOut(spec: FiniteAnimationSpec<*>?, targetScale: Float, defaults: Int): ExitTransition =
        if (spec == null || defaults and 1 != 0) scaleOut(targetScale = targetScale)
        else scaleOut(spec as FiniteAnimationSpec<Float>, targetScale)
}
