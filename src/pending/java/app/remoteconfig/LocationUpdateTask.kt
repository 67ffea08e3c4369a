/*
 * Recenters the map on the pin at most once per timestamp. It raises both progress flags, waits a
 * frame step, then projects the marker location and moves the camera there. It clears the flags
 * and finally asks DrawPinMarker to update the center.
 */
package app.remoteconfig

import com.lanvenor.nenativemap.LngLat

class LocationUpdateTask {
    /**
     * Updates map center location based on pin position
     */
    suspend fun update(
        now: Long,
        updateState: BooleanArray,
        markerPositions: LocationPair,
        cameraState: AnimatedValue2,
        lastUpdateTime: MutableState<Timestamp>,
        isUpdateInProgress: MutableState<Boolean>,
        mapProjector: LocationMapper?,
        density: ScreenDensity,
        isLocationLoading: MutableState<Boolean>,
    ){
        // Repeated calls with the same timestamp return here and change nothing.
        if (lastUpdateTime.value == Timestamp(now)) return

        lastUpdateTime.value = Timestamp(now)
        // Both flags are raised before the frame wait, so observers see the update as in progress
        // during it.
        updateState[0] = true
        isUpdateInProgress.value = true
        awaitFrame(FrameStep(29))

        // Update map center based on pin position
        val location: LngLat? = markerPositions.location.value
        if (location != null && mapProjector != null) {
            val coordinates = mapProjector.project(location)
            // If the projector or the projection is null, the point and the camera stay as they
            // were, but the flags are still cleared.
            if (coordinates != null) {
                markerPositions.point.value = coordinates
                cameraState.moveTo(coordinates)
            }
        }

        isUpdateInProgress.value = false
        updateState[0] = false
        // This runs after the flags are cleared, so it sees isUpdateInProgress as false.
        DrawPinMarker.updateCenter(density, markerPositions, mapProjector, cameraState, isLocationLoading, isUpdateInProgress)
    }
}
