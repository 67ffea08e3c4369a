/*
 * Loops once per frame, reading the map coordinate under the screen-centre offset and comparing it
 * with the last one seen. A shift of 1e-7 degrees or more marks the map as moving, unless
 * selection mode or a gesture is active. In selection mode, once the map has stayed still for 150
 * ms, it copies the centre coordinate into selectedLocation and clears the moving flag.
 */
package app.remoteconfig

import android.graphics.PointF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import com.lanvenor.nenativemap.LngLat
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PositionTracker(
    locationMapper: LocationMapper?,
    locationPair: LocationPair,
    disabledFlags: BooleanArray,
    frozenFlags: BooleanArray,
    suppressLocationState: MutableState<Boolean>
) {
    // A suppressed state or a null mapper returns before the loop starts.
    if (suppressLocationState.value) return
    locationMapper ?: return
    var lastMoveTimeMs: Long
    val mapView = locationMapper.mapView
    val center = locationPair.centerOffset()
    var lastLatLng: LngLat? = mapView.map.controller.screenPointToLngLat(PointF(center.x, center.y))
    // Starting at zero lets the first still frame in selection mode pass the 150 ms check at once.
    lastMoveTimeMs = 0L
    while (true) {
        // waits for the next frame and takes its time in milliseconds
        val currentTimeMs: Long = withFrameMillis { it }
        // disabledFlags[0] is reread each frame, so setting it pauses sampling without ending the
        // loop.
        if (!disabledFlags[0]) {
            val currentMapView = locationMapper.mapView
            val currentCenter = locationPair.centerOffset()
            val currentLatLng = currentMapView.map.controller.screenPointToLngLat(
                PointF(currentCenter.x, currentCenter.y)
            )
            // If either coordinate is null, the movement test is skipped and the frame counts as
            // still.
            if (currentLatLng != null && lastLatLng != null) {
                val latDiff =
                    Math.abs(currentLatLng.latitude - lastLatLng.latitude)
                val lngDiff =
                    Math.abs(currentLatLng.longitude - lastLatLng.longitude)
                // Latitude differing by 0.00000005 with equal longitude counts as still; continue
                // makes moving frames skip the selection update.
                if (!(latDiff < 1.0E-7 && lngDiff < 1.0E-7)) {
                    if (!locationPair.isSelectionMode() && !locationPair.isGestureActive()) {
                        locationPair.isMapMoving.value = true
                    }
                    lastLatLng = currentLatLng
                    lastMoveTimeMs = currentTimeMs
                    continue
                }
            }

            // the map has stood still for at least 150 ms
            if (locationPair.isSelectionMode() && !frozenFlags[0] && (currentTimeMs - lastMoveTimeMs) >= 150L) {
                // selectedLocation is overwritten only while it already holds a value.
                if (currentLatLng != null && locationPair.selectedLocation.value != null) {
                    locationPair.selectedLocation.value = currentLatLng
                }
                locationPair.isMapMoving.value = false
            }
        }
    }
}
