// Stand-in for an invented name (vms.remoteconfig.ConfigComposablesKt): animation's
// animateColorAsState for a colour given as a packed long; the state hands out boxed Colors.
package app.remoteconfig

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object ColorAnimations {
    @Composable @JvmStatic
    fun animateColor(target: Long, spec: AnimationSpec<Color>, label: String = "ColorAnimation"): State<Color> =
        animateColorAsState(Color(target.toULong()), spec, label)
}
