package app.remoteconfig

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.Continuation
import kotlin.math.abs

/*
 * Written from their caller (RouteInstructionsComposables.RenderRouteCard; R8 lost these effects,
 * missing from the first commit): the route preview's instruction list, which snaps its items to
 * the centre, follows the current maneuver and reports the maneuver the user scrolls to.
 */

/** Keyed on the maneuver index: the list moves to the preview's current maneuver. */
class ScrollEffect(
    @JvmField val listState: LazyListState,
    @JvmField val preview: RoutePreview,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(preview.maneuverIndex.coerceAtLeast(0))
    }
}

/**
 * R8 merged several launched effects under this name; kind 8 is the route list's, keyed on the list
 * state: each time a scroll ends, the item nearest the list's centre (where the list snaps) is
 * handed to the callback when it is not the current maneuver.
 */
class StateEffect(
    @JvmField val listState: LazyListState,
    @JvmField val onSelected: (Int) -> Unit,
    @JvmField val maneuver: State<Int>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.isScrollInProgress }.drop(1).filter { !it }.collect {
            val info = listState.layoutInfo
            val center = (info.viewportStartOffset + info.viewportEndOffset) / 2
            val item = info.visibleItemsInfo.minByOrNull { abs(it.offset + it.size / 2 - center) } ?: return@collect
            if (item.index != maneuver.value) {
                onSelected(item.index)
            }
        }
    }
}
