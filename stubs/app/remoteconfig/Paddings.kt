// Stand-in for an invented name: foundation-layout's padding modifiers under more names, as
// PaddingModifier2 (paddings as plain Dp floats; an omitted side arrives as 0, the real default,
// so the trailing masks need no reading).
package app.remoteconfig

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Paddings {
    /** foundation-layout's PaddingValues(horizontal, vertical); mask bit 1 leaves vertical at 0. */
    @JvmStatic fun paddingValues(defaults: Int, horizontal: Float): PaddingValues = PaddingValues(horizontal = Dp(horizontal))
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun all(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun each(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun edgePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetricDefaults(modifier, horizontal, vertical, defaults)

    @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
}
