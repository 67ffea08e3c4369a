// Stand-in for invented names: ui's linear gradient brush (R8's LinearGradient with boxed Color stops,
// whose constructor and Offset arguments Java can't reach). Colours and offsets come as packed longs.
package app.remoteconfig

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    /** A linear gradient through the colours (packed ARGB longs) from start to end (packed Offsets). */
    @JvmStatic
    fun linear(colors: List<Long>, start: Long, end: Long): Brush =
        Brush.linearGradient(colors.map { Color(it.toULong()) }, Offset(Float.fromBits((start ushr 32).toInt()),
            Float.fromBits(start.toInt())), Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())))
}
