package app.remoteconfig

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Written from their caller (RouteOverviewComponents; R8 lost these lambdas, missing from the
 * first commit): the route overview's launched effects and its route state animation.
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

/** The route state's transition: the contents fade with the theme's effects spec, the size follows its spatial spec. */
class TransitionSpecFactory(
    @JvmField val effectsSpec: FiniteAnimationSpec<Float>,
    @JvmField val spatialSpec: FiniteAnimationSpec<IntSize>,
    @JvmField val kind: Int,
) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform =
        ContentTransform(fadeIn(effectsSpec), fadeOut(effectsSpec), 0f, SizeTransform(clip = true) { _, _ -> spatialSpec })
}

/** The route state's content key: its class, so a new state of the same kind updates in place. */
class RouteStateKeySelector(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state?.javaClass
}
