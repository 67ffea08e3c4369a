// Stand-in for an invented name: ui's Dp boxed, as the decompiled code holds it (`DpValue`: in
// states, animated values and remember keys). Java can't reach the value class's members (their
// names are mangled), so boxing and reading the float go through here.
package app.remoteconfig

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

object DpValues {
    @JvmStatic fun box(value: Float): Dp = Dp(value)
    /** A boxed Dp that Java can call for: the nullable type keeps the JVM name and hands out the box. */
    @JvmStatic @JvmName("boxed") fun boxed(value: Float): Dp? = Dp(value)
    @JvmStatic fun value(dp: Any): Float = (dp as Dp).value
    /** animation-core's animateDpAsState for a Dp given as a float; the state hands out boxed Dps. */
    @Composable @JvmStatic
    fun animate(target: Float, spec: AnimationSpec<Dp>, label: String = "DpAnimation"): State<Dp> =
        animateDpAsState(Dp(target), spec, label)
}
