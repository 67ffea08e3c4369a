/*
 * Draws the current instruction step as a polyline, keeps a position marker in sync, then fits the
 * camera around the step. It sums the distances of earlier elements to find the step's start and
 * end offsets along the geometry. Those offsets are clamped to the route length and turned into
 * interpolated endpoints plus the interior vertices between them. Every redraw or clear bumps
 * markerGeneration. The existing marker is moved if present, created if absent, or removed when
 * there is no position.
 */
package app.remoteconfig

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

private suspend fun RouteOverlayUpdater(progress: InstructionProgress?, s: String, navigationIcon: Int, isTablet: Boolean, orientation: LayoutDirection, mapPadding: Int, mapMetrics: DisplayDensity, overlay: MutableState<MapOverlayManager?>, geometry: MutableState<RouteGeometry?>, insets: ScreenInsets, sheetHeightPx: MutableState<Float>) {
        val overlayManager = overlay.value ?: return
        val mc = overlayManager.mapController
        val gc = geometry.value
        val elems = progress?.instructions?.routeElementInstructions ?: emptyList()
        val idx = progress?.stepIndex ?: -1

        // Null progress gives index -1, so a missing step, missing geometry or out-of-range index
        // all clear the overlays and drop the marker.
        if (gc == null || idx < 0 || idx >= elems.size) {
            mc.D(); overlayManager.markerGeneration++
            overlayManager.marker?.let { overlayManager.removeMarker(it) }; overlayManager.marker = null
            return
        }

        var cumDist = 0.0
        // For example, element distances 100, 250 and 80 with idx 2 give cumDist 350 and
        // segmentEnd 430.
        for (elem in elems.take(idx)) cumDist += elem.distance
        val segmentEnd = cumDist + elems[idx].distance

        val alongStart = cumDist.coerceIn(0.0, gc.distances.last())
        // Using alongStart as the lower bound keeps the end from falling before the start, even
        // for a zero-length step.
        val alongEnd = segmentEnd.coerceIn(alongStart, gc.distances.last())
        val subPoints = arrayListOf(gc.pointAt(alongStart))
        // Collection starts after the start point's vertex and stops at the first vertex whose
        // cumulative distance reaches alongEnd.
        for (i in gc.indexAt(alongStart) + 1 until gc.points.size)
            if (gc.distances[i] >= alongEnd) break else subPoints.add(gc.points[i])
        subPoints.add(gc.pointAt(alongEnd))

        // Marker at the current position along the route, if known
        val marker = progress?.distanceAlong?.takeIf { it >= 0.0 }?.let { gc.pointAt(it) }
        mc.D(); overlayManager.clearRouteOverlays()
        mc.T(PolylineOptionsBuilder(1).apply { addPoints(subPoints); color = s; width = 4; zIndex = 600; style = 1 })
        // The incremented generation is captured for the click listener of a newly created marker.
        val gen = ++overlayManager.markerGeneration; val mgr = overlayManager.marker
        when {
                marker == null -> { mgr?.let { overlayManager.removeMarker(it) }; overlayManager.marker = null }
                mgr != null -> mgr.setPoint(marker)
                else -> mc.h(MarkerOptionsBuilder().apply { icon = overlayManager.scaledIcon(navigationIcon, 22); point = marker; setSize(22); anchor = Anchor.CENTER; flat = false; zIndex = 610 }, MarkerClickListener(gen, overlayManager, 2))
        }
        // Without a known position the camera is left where it is.
        marker ?: return


        delay(250)
        val cameraPad = 40f.roundToInt()
        val points = if (subPoints.size < 2) listOf(marker) else subPoints
        // Padding depends on layout. On an LTR tablet the left padding is mapPadding and the rest
        // are 40px. On a phone the top is the top inset in px plus 40, and the bottom is 40 plus
        // the sheet height.
        val leftPad = if (isTablet && orientation == LayoutDirection.Ltr) mapPadding else cameraPad
        val topPad = if (isTablet) cameraPad else mapMetrics.toPx(insets.topDp()).roundToInt() + cameraPad
                    val rightPad = if (isTablet && orientation == LayoutDirection.Rtl) mapPadding else cameraPad
            val bottomPad = if (isTablet) cameraPad else cameraPad + sheetHeightPx.value.roundToInt()
            overlayManager.fitCameraToPoints(points, leftPad, topPad, rightPad, bottomPad, 600, false)
}
