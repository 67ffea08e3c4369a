package app.remoteconfig

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState as l27
import androidx.compose.runtime.MutableState as tv4
import kotlinx.coroutines.delay

suspend fun trackLocation(common: MainMapUiState, tapModel: TransitViewModel, tab: Boolean) {
    if (!tab) return;
    // push the current location to the view model once a minute
    while (true) {
        common.common.currentLocation?.let { loc -> tapModel.onLocationChanged(loc.latitude, loc.longitude) }
        delay(60000L)
    }
}

suspend fun followBearing(mapOverlay: tv4<RouteMapOverlay?>, bearingAngle: l27, enabled: Boolean) {
    while (true) {
        // The flag is captured once, so the loop either never runs or runs until the coroutine is
        // cancelled.
        if(!enabled) break
        mapOverlay.value?.let {

                            // the map bearing is in radians, convert it to negated degrees
                            val degrees = -Math.toDegrees(it.mapController.getCameraState().bearing.toDouble())
                            bearingAngle.floatValue = degrees.toFloat()

        }
        delay(100L)
    }
}

suspend fun animateHolder(holdingScale: Animatable<Float, AnimationVector1D>, isPressed: Boolean, config: AnimationSpec<Float>) {
    val target = if (isPressed) 1f else 0.8f
    holdingScale.animateTo(target,config)

}

suspend fun syncStops(sp: TransitViewModel, enabled: Boolean) {
    // refresh the open page, then reapply patterns when enabled
    val m = sp.uiState.value
    if (m.open) {
        val page = m.getCurrentPage()
        when {
            page is TransitStop -> sp.applyDepartureList()
            page is ErrorTrackingEvent -> sp.loadLineRealtime(page.line)
            page is LineWrapper ->  sp.loadLineVehicles(
                page.line
            )
        }
        // Rechecked after the refresh so the newest LineWrapper page under an open stop is
        // searched too.
        if (m.getCurrentPage() is TransitStop) {
            val lineEntry = m.pages.lastOrNull { it is LineWrapper }

            if (lineEntry != null) sp.loadLineVehicles(
                (lineEntry as LineWrapper).line
            )
        }
    }
    if (enabled) sp.applyPatterns()
}
suspend fun  clearStale(errorShown: tv4<Pair<Action22, Boolean>?>, isVirtual: Boolean) {
    // clear the shown entry after a delay unless it was replaced in the meantime
    val shown = errorShown.value ?: return
    // Virtual entries and ErrorState2 entries are never cleared here.
    if (isVirtual || shown.first is ErrorState2) return
    delay(8000L)
    // Identity check keeps an entry set during the 8 s wait from being cleared.
    if(errorShown.value === shown) { errorShown.value = null }
}
