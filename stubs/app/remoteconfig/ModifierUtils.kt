// Stand-in hand-off for an invented name (R8's outlined call of animation's Crossfade): the set-up's
// map preview (OnboardSetupScreens.mapPreview) cross-fades on its dark flag and style. The first
// commit's call has lost its content lambda, so the crossfade draws nothing of its own.
package app.remoteconfig

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ModifierUtils {
    @JvmStatic
    @Composable
    fun crossfadeContent(target: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>, label: String) {
        Crossfade(target, modifier ?: Modifier, animationSpec, label) { }
    }
}
