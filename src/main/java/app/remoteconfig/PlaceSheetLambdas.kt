// Written from their creator, PlaceComposables.PlaceDetailsSheet (the place
// sheet), whose lambdas R8's output lost, each in its plainest working form from what it captures:
// - ScrollStateLambda: the sticky header shows once the sheet's content has scrolled;
// - ScrollThresholdLambda: the sticky tab row shows once the inline tab row (its measured top) has
//   scrolled under the sticky header;
// - ScrollOffsetLambda: the bottom action bar's elevation, the sheet surface's 6 dp once the inline
//   action row (its measured top and height) has scrolled under the sticky header, else 0;
// - ElevationLayerLambda: that elevation as the bottom bar's shadow;
// - EventLambda (kinds 17, 18): the close buttons hand the view model ClosePlaceEvent;
// - ScrollClickLambda: a tap on the sticky header scrolls the content back to the top;
// - TabSelectLambda: a picked tab expands the sheet if it is not, and pages the pager to the tab;
// - HeaderNestedScrollConnection: the sheet's nested scroll connection; what it did with the
//   collapse and drag callbacks is not told: it consumes nothing;
// - WrappedContentLambda: the bottom bar's content is the action row it is handed.
package app.remoteconfig

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollStateLambda(private val scrollState: ScrollState, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = scrollState.value > 0
}

class ScrollThresholdLambda(
    private val scrollState: ScrollState,
    private val tabRowOffset: IntState,
    private val stickyHeaderHeight: IntState,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean =
        tabRowOffset.intValue > 0 && scrollState.value >= tabRowOffset.intValue - stickyHeaderHeight.intValue
}

class ScrollOffsetLambda(
    private val scrollState: ScrollState,
    private val actionsOffset: IntState,
    private val stickyHeaderHeight: IntState,
    private val actionsHeight: IntState,
    private val kind: Int,
) : () -> Float {
    override fun invoke(): Float {
        val hidden = actionsHeight.intValue > 0 &&
            scrollState.value > actionsOffset.intValue + actionsHeight.intValue - stickyHeaderHeight.intValue
        return if (hidden) 6f else 0f
    }
}

class ElevationLayerLambda(private val elevation: State<*>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.shadowElevation = (elevation.value as Number).toFloat() * scope.density
    }
}

class EventLambda(private val kind: Int, private val onEvent: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        onEvent(ClosePlaceEvent.INSTANCE)
    }
}

class ScrollClickLambda(private val kind: Int, private val scope: CoroutineScope, private val scrollState: ScrollState) :
    () -> Unit {
    override fun invoke() {
        scope.launch { scrollState.animateScrollTo(0) }
    }
}

class TabSelectLambda(
    private val expanded: Boolean,
    private val onExpand: (() -> Any?)?,
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
    private val pagerState: PagerState,
    private val tabRowOffset: IntState,
    private val stickyHeaderHeight: IntState,
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        if (!expanded) {
            onExpand?.invoke()
        }
        scope.launch { pagerState.animateScrollToPage(page) }
    }
}

class HeaderNestedScrollConnection(
    private val onCollapse: State<*>,
    private val headerHeightPx: Float,
    private val onDrag: State<*>,
) : NestedScrollConnection

class WrappedContentLambda(private val content: ComposableLambda, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(Modifier, composer, 6)
        }
    }
}
