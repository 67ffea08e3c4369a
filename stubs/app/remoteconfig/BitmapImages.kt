// Stand-in for an invented name: foundation's Image drawn from an ImageBitmap, whose compiled name Java
// can't call (mangled for its FilterQuality). The decompiled calls (ContributeUi's map snapshot,
// ContentLambda15, RouteItemContent) pass the bitmap, the description and the modifier; alignment, scale,
// alpha, colour filter and filter quality stay at Image's defaults.
package app.remoteconfig

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

object BitmapImages {
    @JvmStatic
    @Composable
    fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier? = Modifier) {
        Image(bitmap, contentDescription, modifier ?: Modifier)
    }
}
