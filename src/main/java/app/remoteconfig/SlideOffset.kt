package app.remoteconfig

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Written from its callers (missing from the first commit): the offset lambda of a vertical slide,
 * what animation's slideInVertically (kind 1) and slideOutVertically (kind 3) hand to slideIn and
 * slideOut: the given lambda maps the content's height to the vertical offset, x stays 0.
 */
class SlideOffset(@JvmField val kind: Int, @JvmField val offsetY: Function1<Int, Int>) : Function1<IntSize, IntOffset> {
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, offsetY(size.height))
}
