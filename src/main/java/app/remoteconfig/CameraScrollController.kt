/*
 * Drives auto-scroll of a lazy list while a drag is active and tracks which line the dragged span
 * sits over. pointerIndex marks the drag: animateFling loops once per frame while it is 0 or more,
 * asks computeDelta for an edge step, scrolls by it, and calls snapToNearestLine when the list
 * actually moved. offset plus velocity give the span's top, and velocityCount gives its height.
 * computeTargetOffset clamps that top inside the viewport, and snapToNearestLine writes the
 * covering line's index into scrollIndex.
 */
package app.remoteconfig

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState as ScrollMap
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

// ── Camera scroll ─────────────────────────────────────────────────────────────
class CameraScrollController(val map: ScrollMap, val scope: (suspend (CoroutineScope) -> Unit)?) {
    /**
     * -1 means no drag. isActive and every method that depends on it return early or end their
     * loop once this drops below 0.
     */
    val pointerIndex: MutableIntState = mutableIntStateOf(-1)
    val pendingIndex: MutableIntState = mutableIntStateOf(-1)
    val scrollIndex: MutableIntState = mutableIntStateOf(-1)
    val offset: MutableFloatState = mutableFloatStateOf(0.0f)
    /**
     * Used as the height of the dragged span in pixels. A value of 0 or less turns off both edge
     * scrolling and snapping.
     */
    val velocityCount: MutableIntState = mutableIntStateOf(0)
    val velocity: MutableFloatState = mutableFloatStateOf(0.0f)

    // Edge auto-scroll step: negative near the top edge, positive near the bottom edge, otherwise 0.
    private fun computeDelta(): Float {
        if (!isActive()) return 0.0f
        val count = velocityCount.intValue
        if (count <= 0) return 0.0f

        val top = offset.floatValue + velocity.floatValue
        val bottom = count + top
        val layout = map.layoutInfo
        val viewport = layout.viewportStartOffset
        val content = layout.viewportEndOffset
        // The trigger zone is 80% of the span height, but never less than 100 px. For example, a
        // height of 200 gives 160.
        val step = (count * 0.8f).coerceAtLeast(100.0f)
        val headroom = top - viewport
        if (headroom < step && map.canScrollBackward) {
            // Speed grows as the span moves deeper into the zone, from 2 up to 50 px per frame.
            // With a step of 160 and headroom 40: (160-40)/160 = 0.75, times 25 is 18.75. A
            // negative headroom can push the ratio past 1, where the cap of 2 gives 50.
            var speed = ((step - headroom) / step).coerceIn(0.0f, 2.0f) * 25.0f
            if (speed < 2.0f) {
                speed = 2.0f
            }
            return -speed
        }
        val tail = content - bottom
        if (tail < step && map.canScrollForward) {
            var speed = ((step - tail) / step).coerceIn(0.0f, 2.0f) * 25.0f
            if (speed < 2.0f) {
                speed = 2.0f
            }
            return speed
        }
        return 0.0f
    }

    fun snapToNearestLine() {
        if (!isActive()) return

        val vc = velocityCount.intValue
        if (vc <= 0) return

        // The target is the vertical midpoint of the clamped span. A height of 200 and a clamped
        // top of 300 give 400.
        val target = vc / 2f + computeTargetOffset()
        val camera = map.layoutInfo
        val lines = camera.visibleItemsInfo
        if (lines.isEmpty()) return

        var maxIndex = camera.totalItemsCount
        // The clamp limit is one below the item count when there are items; otherwise it is the index of
        // the last line.
        maxIndex = if (maxIndex > 0) maxIndex - 1 else lines.last().index

        // Primero: la línea que realmente cubre target
        val beam = lines.firstOrNull { target >= it.offset && target <= it.offset + it.size }
        if (beam != null) {
            scrollIndex.intValue = beam.index.coerceIn(0, maxIndex)
            return
        }

        // Si no cubre (gap), cae a la más cercana por borde
        val first = lines.first()
        val last = lines.last()
        // This fallback is reached only when no visible line contains the target. A target above
        // the first line picks the first line, and any other target picks the last.
        val nearest = if (target < first.offset) first else last
        scrollIndex.intValue = nearest.index.coerceIn(0, maxIndex)
    }

    /**
     * Runs until the drag ends and then returns Unit. When no delta is needed, or scrollBy
     * consumes nothing, the method only waits for the next frame.
     */
    suspend fun animateFling(): Any {
        while (true) {
            if (isActive()) {
                val delta = computeDelta()
                if (delta != 0.0f) {
                    val scrollDelta = map.scrollBy(delta)
                    if (scrollDelta != 0.0f) {
                        snapToNearestLine()
                    }
                }
                // Suspends until the next frame, so at most one step is applied per frame.
                withFrameNanos { }
            } else {
                return Unit
            }
        }
    }

    fun computeTargetOffset(): Float {
        val base  = offset.floatValue + velocity.floatValue
        val camera = map.layoutInfo

        val minCurOffset = camera.viewportStartOffset.toFloat()

        val lastLine = camera.visibleItemsInfo.lastOrNull()
        val lastBottomOffset = if (lastLine != null) (lastLine.offset + lastLine.size).toFloat()
        else camera.viewportEndOffset.toFloat()

        // The lowest allowed top keeps the span's bottom within both the viewport end and the last
        // visible line's bottom. With a viewport end of 1000, a last bottom of 900 and a height of
        // 200, the limit is 700, so a base of 850 becomes 700.
        val maxTopOffset = minOf(
            (camera.viewportEndOffset - velocityCount.intValue).toFloat(),
            (lastBottomOffset - velocityCount.intValue)
        )

        // When the span is taller than the available range, the limits cross and base is returned
        // unclamped.
        if (maxTopOffset >= minCurOffset) {
            return base.coerceIn(minCurOffset, maxTopOffset)
        }
        return base
    }

    fun isActive(): Boolean {
        return pointerIndex.intValue >= 0
    }
}
