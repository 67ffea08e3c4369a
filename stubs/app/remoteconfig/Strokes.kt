// Stand-in for an invented name: ui's drawscope `Stroke`, which the decompiled code builds as
// `new StrokeStyle(width, miter, cap, join, pathEffect, defaults)`; its constructor is mangled for
// the cap and join value classes, so it is built here. A set bit of the defaults mask (1 miter,
// 2 cap, 3 join, 4 path effect) leaves that argument at the library's default.
package app.remoteconfig

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

object Strokes {
    @JvmStatic fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, defaults: Int): Stroke =
        Stroke(
            width = width,
            miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
            cap = if (defaults and 4 != 0) Stroke.DefaultCap else when (cap) {
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            },
            join = if (defaults and 8 != 0) Stroke.DefaultJoin else when (join) {
                1 -> StrokeJoin.Round
                2 -> StrokeJoin.Bevel
                else -> StrokeJoin.Miter
            },
            pathEffect = if (defaults and 16 != 0) null else pathEffect,
        )
}
