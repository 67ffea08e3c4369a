/*
 * Turns the map controller's callback-driven picking into suspend calls. Each method registers a
 * cancellation handler and listeners, starts the pick at lat and lng, then suspends until a
 * listener resumes the continuation. For a point pick, the feature listener and the pick-on-map
 * listener share one BooleanHolder and race each other, and finishOnce lets only the first of them
 * finish.
 */
package app.remoteconfig

import com.lanvenor.nenativemap.MapController
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class MapMoveSuspend(private val controller: MapController, private val lat: Float, private val lng: Float) {
    suspend fun pickOnMapAndWait(): MapPickData? = suspendCancellableCoroutine { ug ->
        val g = BooleanHolder()

        val ef = MapPickListener(g, ug, controller)

        val ef1 = MapPickListener(g, ug, controller)

        // The handler is attached before the pick starts, so a cancellation during the pick still
        // reaches the controller.
        ug.invokeOnCancellation(MapCancelHandler(controller, 1))
        controller.featureListener = ef
        controller.pickOnMapListener = ListenerAdapter(5, controller, ef1)
        controller.pickOnMap(lat, lng)
    }

    suspend fun pickRouteAndWait(): Any? = suspendCancellableCoroutine { ug ->
        val y = Listener5(21, ug)
        ug.invokeOnCancellation(MapCancelHandler(controller, 2))
        controller.setRouteListener(y)
        controller.pickRoute(lat, lng)
    }

    companion object {
        // Both listeners share the holder, so only the first result resumes the caller.
        // A pick of nothing (or of a bare marker) resumes it with null.
        @JvmStatic
        fun finishOnce(g: BooleanHolder, ug: CancellableContinuation<MapPickData?>, controller: MapController, jh: MapPickData?) {
            // The shared flag blocks a second resume, which would throw on an already resumed
            // continuation; isActive skips resuming after cancellation.
            if (!g.enabled && ug.isActive) {
                g.enabled = true
                // Both listeners are cleared before resuming, so the controller no longer refers
                // to this continuation.
                controller.featureListener = null
                controller.pickOnMapListener = null
                ug.resume(jh)
            }
        }
    }
}
