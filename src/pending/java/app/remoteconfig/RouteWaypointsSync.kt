/*
 * Pushes route points to the map for a transit navigation state, choosing one of three paths. With
 * a legacy snapshot, it sends the current position plus leg points at once. Otherwise it waits
 * five seconds unless drawOnly is set. It then either prepares a simulation in the Wait stage,
 * sends leg points when realtimePosition is set, or falls through to onZeroWay. Every path that
 * sends points first resets the camera through onWayPoint.
 */
package app.remoteconfig

import androidx.compose.runtime.MutableState
import com.lanvenor.nenativemap.LngLat
import kotlinx.coroutines.delay

internal suspend fun routeWaypointsSync(
    isEnable: Boolean,
    navInfo: TransitNavState?,
	isArrived: Boolean,
    legacySnapshot: TransitSdkLegKey?,
    mapUiState: MainMapUiState,
    onWayPoint: (RouteEvent) -> Unit,
    onApply: RoutePointsHandler,
	drawOnly: Boolean,
	realtimePosition: Boolean,
    onPrepareForSimulation: (Int) -> Unit,
    onZeroWay: () -> Unit,
    mainMapComposeState: MutableState<TransitNavState?>,
    mainMapUiState: MutableState<RouteMapOverlay?>
) {
    // Disabled or arrived states produce no callbacks at all.
    if (!isEnable || navInfo?.phase == NavStage.Arrived || isArrived) return
    if (legacySnapshot != null) {
        val navState = mainMapComposeState.value ?: return
        // Prefer the last fix of the route; fall back to the device location
        val gpsPoint = navState.lastFix?.position.takeUnless { realtimePosition }
            ?: mapUiState.common.lastLocation?.takeUnless { TransitSimulator.isActive() || realtimePosition }
                ?.let { LngLat(it.longitude, it.latitude) }
        // When realtimePosition is set, both position sources are skipped, so the list begins with
        // the leg points; the current leg's first stop is appended last.
        val list = buildList {
            if (gpsPoint != null) add(gpsPoint)
            navState.currentLeg?.points?.let(::addAll)
            navState.currentLegPoint?.leg
                ?.stops
                ?.firstOrNull()
                ?.let { add(it.position) }
        }
        onWayPoint(RouteEvent(CameraMode.NONE))
        onApply(list, false, 0)
        return
    }
    // mainMapUiState is read only after this wait, so an overlay cleared during it stops the call.
    if (!drawOnly) delay(5000)
    if (mainMapUiState.value == null || navInfo == null) return
    val phase = navInfo.phase
    if (phase == NavStage.Wait && !realtimePosition) {
        onWayPoint(RouteEvent(CameraMode.NONE))
        delay(150)
        onPrepareForSimulation(600)
        return
    }
    if (realtimePosition) {
        val list = buildList {
            navInfo.currentLeg?.points?.let(::addAll)
            if (phase == NavStage.Walk) {
                navInfo.currentLegPoint?.leg
                    ?.stops
                    ?.firstOrNull()
                    ?.let { add(it.position) }
            }
        }
        // With no leg points and no first stop, it returns without any callback, including
        // onZeroWay.
        if (list.isEmpty()) return
        onWayPoint(RouteEvent(CameraMode.NONE))
        delay(150)
        onApply(list, false, 600)
        return
    }
    // Reached only when realtimePosition is false and the phase is not Wait.
    onZeroWay()
}
