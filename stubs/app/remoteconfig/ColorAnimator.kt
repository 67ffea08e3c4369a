// Stand-in for an invented name: animation's animateColorAsState, which the decompiled code calls as
// ColorAnimator.animate(packed colour, spec, label, composer, changed, defaults). Java can't call the
// real one (mangled for the Color value class), so the target comes as a packed long; the State holds
// a boxed Color (read back with ArgbColor.valueOf).
package app.remoteconfig

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object ColorAnimator {
    @JvmStatic
    @Composable
    fun animate(target: Long, spec: AnimationSpec<Color>? = null, label: String = "ColorAnimation"): State<Color> =
        animateColorAsState(Color(target.toULong()), spec ?: spring(), label)
}
