/*
 * After a 1.5 s delay, reads the transit state and dispatches an IndexedAction with code 6, unless
 * the trip has arrived, the token changed, or a walk is stationary. When walking with a route, it
 * first polls every 250 ms for the fallback flag and gives up if it is set. If the flag never
 * comes, it re-reads the state, which must still be in the walk phase. The Ref holder carries the
 * last state read into the action.
 */
package app.remoteconfig

import android.os.SystemClock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.remoteconfig.NavStage as TripPhase

class RemoteConfigPoller private constructor(
    private val mode: Int,
    private var timestamp: Long,
) {

    constructor(timestamp: Long) : this(1, timestamp)

    suspend fun run(): Any? = when (mode) {
        else -> poll()
    }

    private suspend fun poll() {
        delay(1500L)
        val holder = Ref.ObjectRef<Any?>()
        val transit = TransitSimulator.routeState.value as TransitNavState? ?: return
        holder.element = transit
        val phase = transit.phase
        if (phase == TripPhase.Arrived) {
            return
        }
        // The timestamp given at construction must still match the current token, otherwise this
        // poll is stale and does nothing.
        if (MessageKeys.currentToken != timestamp) {
            return
        }
        if (phase == TripPhase.Walk && TransitSimulator.stationaryState.value as Boolean) {
            return
        }
        if (phase == TripPhase.Walk && TransitSimulator.hasRoute(holder.element as TransitNavState)) {
            // Wait up to 10 s for the fallback flag before re-reading the route.
            val waitStart = SystemClock.elapsedRealtime()
            while (true) {
                if (TransitSimulator.useFallback) {
                    break
                }
                if (SystemClock.elapsedRealtime() - waitStart >= 10000L) {
                    break
                }
                delay(250L)
            }
            if (TransitSimulator.useFallback) {
                return
            }
            val waited = TransitSimulator.routeState.value as TransitNavState? ?: return
            holder.element = waited
            if (waited.phase != TripPhase.Walk) {
                return
            }
        }
        MessageKeys.dispatch(IndexedAction(holder, 6))
    }
}
