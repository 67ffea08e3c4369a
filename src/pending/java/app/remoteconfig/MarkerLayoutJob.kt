/*
 * Fits the route map camera around a route's focus points, or else its points plus labels, while
 * keeping clear of the UI that covers the map. Each edge's padding is a 40 margin plus whatever
 * sits on that edge: the side panel, the header or search bar, or the bottom sheet or bottom
 * inset. All values go to the overlay's fitBounds in one call.
 */
package app.remoteconfig

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.lanvenor.nenativemap.MapView
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

class MarkerLayoutJob(
    val route: RouteOverview?,
    val sheetVisible: Boolean,
    val sidePanelMode: Boolean,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val sidePanelWidth: Int,
    val compactHeader: Boolean,
    val headerHeight: Int,
    val overlayState: State<RouteMapOverlay?>,
    val sheetState: BottomSheetState,
    val mapView: MapView,
    val searchBarHeight: MutableFloatState,
    val bottomInset: State<Dp>,
) {
    suspend fun run() {
        // With no overlay, no route or no points, the camera is left untouched.
        val overlay = overlayState.value ?: return
        val overview = route ?: return
        val points = overview.focusPoints ?: (overview.points + overview.labels)
        if (points.isEmpty()) {
            return
        }
        // In side panel mode with the sheet visible, the camera offset is reset to zero and the
        // code waits 250 ms before padding is computed.
        if (sheetVisible && sidePanelMode) {
            overlay.setCameraOffset(0, 0)
            delay(250L)
        }
        val margin = 40f.roundToInt()
        val halfOffset = sheetState.anchors[SheetAnchor.Half] ?: Float.NaN
        // Height of the map area covered by the half-expanded sheet.
        val sheetHeight = if (!halfOffset.isNaN() && mapView.height > 0) {
            (mapView.height - halfOffset).coerceAtLeast(0f)
        } else {
            mapView.height / 2f
        }
        // At density 2, 800 px becomes 400 dp, the unit the other paddings use.
        val sheetPadding = with(density) { sheetHeight.toDp() }.value.roundToInt()
        // In side panel mode the panel takes the start edge of the layout direction.
        val left = if (sidePanelMode && layoutDirection == LayoutDirection.Ltr) sidePanelWidth else margin
        // The search bar height is used only when the sheet is hidden and the header isn't
        // compact.
        val top = if (sidePanelMode) {
            margin
        } else {
            (if (!sheetVisible && !compactHeader) {
                with(density) { searchBarHeight.floatValue.toDp() }.value.roundToInt()
            } else {
                headerHeight
            }) + margin
        }
        val right = if (sidePanelMode && layoutDirection == LayoutDirection.Rtl) sidePanelWidth else margin
        // Side panel mode gets only the margin, because the sheet doesn't cover the bottom edge
        // there.
        val bottom = if (sidePanelMode) {
            margin
        } else if (sheetVisible) {
            margin + sheetPadding
        } else {
            margin + bottomInset.value.value.roundToInt()
        }
        overlay.fitBounds(points, left, top, right, bottom, 600, true)
    }
}
