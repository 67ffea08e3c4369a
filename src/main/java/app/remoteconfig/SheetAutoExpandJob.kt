/*
 * Tracks one pointer gesture and flips the boolean s on a clear vertical drag, setting expanded to
 * true whenever a drag flips it. It runs only when settling is true and anchors is false. It then
 * follows the pointer that went down through the Main pass until release. A drag longer than 24dp
 * decides the outcome and ends the function early. If a sibling consumes the tracked change, or
 * the pointer drops out of an event, the function returns and nothing changes.
 */
package app.remoteconfig

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.dp
import kotlin.math.abs

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun AwaitPointerEventScope.SheetAutoExpandJob(autoExpand: Boolean, settling: MutableState<Boolean>, anchors: MutableState<Boolean>, s: MutableState<Boolean>, tb: BottomSheetScaffoldState, expanded: MutableState<Boolean>) {
        // requireUnconsumed = false lets the gesture start even when a child has already consumed
        // the down event.
        val down = awaitFirstDown(requireUnconsumed = false)
        if (!settling.value || anchors.value) return
        // One threshold serves both as the minimum drag and as the tap limit; at density 2.75 it
        // is 66px.
        val touchThreshold = 24.dp.toPx()
        var dragDelta = Offset.Zero
        // Follow the pointer that went down until it is released
        var change = down
        while (change.pressed) {
                // Only changes with the original pointer id count, so a second finger cannot steer
                // the gesture.
                val next = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull { it.id == down.id }
                // Returning here also skips the tap check after the loop.
                if (next == null || next.isConsumed) return
                // The delta is the total offset from the down position, so small moves add up. For
                // example, (10, 30) counts as vertical because 30 > 20, but (20, 30) does not.
                dragDelta = next.position - down.position
                // Only react to drags that are mostly vertical
                val isVertical = abs(dragDelta.y) > abs(dragDelta.x) * 2f
                // Downward drag sets the flag, only while the sheet rests partially expanded
                if (!s.value && isVertical && dragDelta.y > touchThreshold) {
                        val sv = tb.bottomSheetState
                        // Both current and target must be PartiallyExpanded, so a sheet still
                        // animating elsewhere never triggers.
                        if (sv.currentValue == SheetValue.PartiallyExpanded && sv.targetValue == SheetValue.PartiallyExpanded) {
                                s.value = true
                                expanded.value = true
                                return
                        }
                }
                // Upward drag clears the flag
                if (s.value && isVertical && -dragDelta.y > touchThreshold) {
                        s.value = false
                        expanded.value = true
                        return
                }
                change = next
        }
        // A short tap clears the flag when enabled
        if (autoExpand && s.value && dragDelta.getDistance() < touchThreshold) {
                s.value = false
                }
}
