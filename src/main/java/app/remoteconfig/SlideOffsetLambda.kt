package app.remoteconfig

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Written from its caller (TaskDispatcher3's screen transition, kind 10): where a screen slides in
 * from, a full width to the right when it leaves the main screen and to the left when it returns.
 */
class SlideOffsetLambda(val kind: Int, val leavingMain: Boolean) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset =
        IntOffset(if (leavingMain) size.width else -size.width, 0)
}
