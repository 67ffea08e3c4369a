package app.remoteconfig

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority as ScrollPriority
import androidx.compose.foundation.pager.PagerState as ScreenController
import kotlin.coroutines.Continuation

// Kind 0 steps the pager back one page, kind 1 forward one page, any other kind runs a default-priority scroll.
class PagerStepContinuation(private val kind: Int, private val pager: ScreenController) : suspend (CoroutineScope) -> Any? {
    // The Java callers (LaunchIfAllowed) pass the unused completion between kind and pager.
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, completion: Continuation<*>?, pager: ScreenController) : this(kind, pager)

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override suspend operator fun invoke(vScope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // Stepping back only while the previous index is at least 0 keeps page 0 as the
                // floor, so a back step on the first page leaves the pager still.
                if (pager.currentPage - 1 >= 0) {
                    pager.scrollToPage(pager.currentPage - 1)
                }
                return Unit
            }

            1 -> {
                // Stepping forward is bounded by pageCount, so on the last page, or with zero
                // pages, nothing scrolls.
                if (pager.currentPage + 1 < pager.pageCount) {
                    pager.scrollToPage(pager.currentPage + 1)
                }
                return Unit
            }

            else -> {
                // Every kind other than 0 and 1 ends up here, so an unknown kind still scrolls
                // instead of failing.
                pager.scroll(ScrollPriority.Default) { }
                return Unit
            }
        }
    }
}
