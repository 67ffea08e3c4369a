// Stand-in for an invented name: the size modifiers of foundation-layout (size, width, height,
// fillMax*, widthIn, heightIn) merged into one holder; SizeModifiers callers are pointed here too.
// Sizes arrive as plain floats (Dp values),
// which Java can't hand to the real members, whose names are mangled for Dp; each member hands on
// to the real modifier. A trailing mask marks the bounds that the caller left at their default.
package app.remoteconfig

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

object PaddingUtils {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_MAX_SIZE: Modifier = fillMaxSize
    @JvmField val FILL: Modifier = fillMaxSize
    @JvmField val fillModifier: Modifier = fillMaxSize
    @JvmField val fillElement: Modifier = fillMaxSize
    @JvmField val FILL_SIZE: Modifier = fillMaxSize
    @JvmField val fullSize: Modifier = fillMaxSize
    @JvmField val fillSize: Modifier = fillMaxSize
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()
    /** The full-width row of a licence entry (ContentLambda2). */
    @JvmField val DEFAULT_FILL: Modifier = FILL_MAX_WIDTH
    @JvmField val FILL_MAX_HEIGHT: Modifier = Modifier.fillMaxHeight()
    @JvmField val FILL_HEIGHT: Modifier = FILL_MAX_HEIGHT
    @JvmField val fillMaxHeight: Modifier = FILL_MAX_HEIGHT

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun squareSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun sized(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(Dp(size))
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun sizeWithHeight(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun wrapWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun fillMaxFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    /** fillMaxSize with R8's defaults mask: bit 2 set leaves the fraction at 1 (ComposeContentLambda's boxes). */
    @JvmStatic fun fill(modifier: Modifier, fraction: Float, defaults: Int): Modifier =
        modifier.fillMaxSize(if (defaults and 2 != 0) 1f else fraction)
    /** fillMaxWidth(fraction) (ComposeBlock2, CompassScreenContent; as OnboardingScreens2's row). */
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** size(all): foundation-layout's Modifier.size(Dp) (SizeKt.size-3ABfNKs, the mangled suffix of padding(all) too);
     *  the first commit sizes icons and spacers with it (ManeuverIcon's size, a spacer's gap). */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.size(Dp(all))

    /** padding(start, top, end, bottom); a set bit of defaults (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0 dp. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(side(start, defaults and 1), side(top, defaults and 2), side(end, defaults and 4), side(bottom, defaults and 8))

    /** padding(horizontal, vertical); a set bit of defaults (1 horizontal, 2 vertical) leaves that pair at 0 dp. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(side(horizontal, defaults and 1), side(vertical, defaults and 2))

    private fun side(value: Float, defaulted: Int): Dp = if (defaulted != 0) Dp(0f) else Dp(value)

    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(bound(min, defaults and 1), bound(max, defaults and 2))

    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(bound(min, defaults and 1), bound(max, defaults and 2))
    @JvmStatic fun heightRange(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        heightIn(modifier, min, max, defaults)
    /** A minimum size that a measured size may still exceed (a text field's 280 by 56). */
    @JvmStatic fun minSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))
    /** The padding of the navigation bar below a sheet's content. */
    @JvmStatic fun bottomPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic fun widthRange(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        widthIn(modifier, min, max, defaults)

    @JvmStatic fun widthRange(modifier: Modifier, min: Float, max: Float): Modifier = widthIn(modifier, min, max, 0)

    @JvmStatic fun minHeight(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        heightIn(modifier, min, max, defaults)

    private fun bound(value: Float, defaulted: Int): Dp = if (defaulted != 0) Dp.Unspecified else Dp(value)

    @JvmStatic fun fitWidth(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        widthIn(modifier, min, max, defaults)

    /** sizeIn with the maximum height left open (defaults: 2 minimum height, 8 maximum height). */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, defaults: Int): Modifier =
        modifier.sizeIn(bound(minWidth, defaults and 1), bound(minHeight, defaults and 2), bound(maxWidth, defaults and 4), Dp.Unspecified)

    @JvmStatic fun onSizeChanged(modifier: Modifier, onSizeChanged: (IntSize) -> Unit): Modifier =
        modifier.onSizeChanged(onSizeChanged)

    /** offset(x, y); defaults 1 and 2 leave x or y at 0. */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(Dp(if (defaults and 1 != 0) 0f else x), Dp(if (defaults and 2 != 0) 0f else y))
}
