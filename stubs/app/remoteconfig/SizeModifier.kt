// Stand-in for an invented name: foundation-layout's size modifiers under more names, as
// PaddingUtils (sizes as plain Dp floats); wrapContentHeight and defaultMinSize take the caller's
// default mask (a set bit leaves that argument at its default).
package app.remoteconfig

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeModifier {
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_HEIGHT: Modifier = Modifier.fillMaxHeight()

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = PaddingUtils.fillMaxWidth(modifier, fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = PaddingUtils.height(modifier, height)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = PaddingUtils.width(modifier, width)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = PaddingUtils.size(modifier, size)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        PaddingUtils.heightIn(modifier, min, max, defaults)

    @JvmStatic fun wrapContentHeight(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentHeight()

    /** defaultMinSize(minHeight); mask bit 1 leaves minWidth unspecified. */
    @JvmStatic fun heightDefaultMin(modifier: Modifier, minHeight: Float, defaults: Int): Modifier =
        modifier.defaultMinSize(minHeight = Dp(minHeight))
}
