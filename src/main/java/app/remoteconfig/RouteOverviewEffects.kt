package app.remoteconfig

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Written from their caller (RouteOverviewComponents; R8 lost these lambdas, missing from the
 * first commit): the route overview's launched effects.
 */

/** Keyed on the state's scroll target: the instruction list moves to that instruction, after the list's leading items. */
class ScrollToInstructionEffect(
    @JvmField val state: RouteInstructionsState,
    @JvmField val listState: LazyListState,
    @JvmField val itemOffset: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = state.scrollTarget ?: return
        listState.animateScrollToItem(target + itemOffset)
    }
}

/** Keyed on the pager: each settled page other than the selected one goes to the newest onInstructionSelected. */
class PageChangeEffect(
    @JvmField val pagerState: PagerState,
    @JvmField val summaries: List<*>,
    @JvmField val selectedPage: State<Int>,
    @JvmField val onSelected: State<(Int) -> Unit>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (page != selectedPage.value && page in summaries.indices) {
                onSelected.value(page)
            }
        }
    }
}

