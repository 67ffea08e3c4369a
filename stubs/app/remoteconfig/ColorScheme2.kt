// Stand-in for an invented name that R8 merged from several libraries: foundation-layout's
// PaddingValues (built as `new ColorScheme2(start, top, end, bottom)`, Dp as plain floats) and
// static helpers: foundation `background` (packed colour, as BackgroundModifiers), ui `testTag`,
// Color's `toArgb` and `Color(argb)` on packed longs, and kotlinx `launch` (as CoroutineBuilders).
// `surface` is `background` too. Its members applyAlpha and forType are not written yet.
package app.remoteconfig

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

class ColorScheme2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)) {
    companion object {
        @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
            CoroutineBuilders.background(modifier, color, shape)
        /** foundation `background` (colour and shape) under another name. */
        @JvmStatic fun surface(modifier: Modifier, color: Long, shape: Shape): Modifier =
            CoroutineBuilders.background(modifier, color, shape)
        @JvmStatic fun withBackground(modifier: Modifier, color: Long, shape: Shape): Modifier =
            CoroutineBuilders.background(modifier, color, shape)
        @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
        @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
        @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
        @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                              block: Function2<CoroutineScope, Continuation<Unit>, Any?>, defaults: Int): Job =
            CoroutineBuilders.launch(scope, context, start, block, defaults)
    }
}
