package app.remoteconfig

import androidx.compose.foundation.pager.PagerState as ZoomScreenController
import kotlinx.coroutines.CoroutineScope

class ZoomStepContinuation(
    private val zoomState: ZoomScreenController,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    // The Java callers pass the compiled lambda's continuation slot (always null) between the two.
    constructor(zoomState: ZoomScreenController, continuation: kotlin.coroutines.Continuation<*>?, mode: Int) : this(zoomState, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 moves one page on, 1 one page back, and any other mode is treated as
        // moving on.
        val t = when (mode) {
            0 -> zoomState.currentPage + 1
            1 -> zoomState.currentPage - 1
            else -> zoomState.currentPage + 1
        }
        zoomState.animateScrollToPage(t)
    }
}
