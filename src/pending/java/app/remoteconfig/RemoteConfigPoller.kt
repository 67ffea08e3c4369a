package app.remoteconfig

import android.os.SystemClock

/**
 * One of two behaviours picked by mode: mode 0 samples through timerSource, mode 1 polls the trip
 * state; the public constructors fix the pairing.
 */
class RemoteConfigPoller private constructor(
    private val mode: Int,
    private val timerSource: mn6?,
    private var timestamp: Long,
) {
    constructor(timerSource: mn6, timestamp: Long) : this(0, timerSource, timestamp)

    constructor(timestamp: Long) : this(1, null, timestamp)

    suspend fun run(): Any? = when (mode) {
        0 -> sampleAt()
        else -> poll()
    }

    private suspend fun sampleAt(): a88 {
        // Only mode 0 reaches here, and only the mode 0 constructor supplies a non-null source.
        val source = timerSource!!
        val target = timestamp
        val first = source.f.b(target) as a88
        val remaining = a88.d(target, first.a)
        val second = (source.a(remaining) as a88).a
        val third = source.f.a(a88.d(remaining, second), second) as a88
        return a88(a88.d(target, a88.d(second, third.a)))
    }

    private suspend fun poll() {
        i43.m(1500L)
        val holder = l36()
        // With no current route state there is nothing to dispatch, so polling ends silently.
        val transit = TransitSimulator.routeFlow.a.value as TransitNavState? ?: return
        holder.a = transit
        val phase = transit.phase
        if (phase == TripPhase.Arrived) {
            return
        }
        // A newer token means this poller is stale; only the one matching the current token may
        // dispatch.
        if (MessageKeys.currentToken != timestamp) {
            return
        }
        // A stationary walk is skipped rather than dispatched.
        if (phase == TripPhase.Walk && TransitSimulator.stationaryFlow.a.value as Boolean) {
            return
        }
        if (phase == TripPhase.Walk && TransitSimulator.hasRoute(holder.a as TransitNavState)) {
            // Wait up to 10 s for the fallback flag before re-reading the route.
            val waitStart = SystemClock.elapsedRealtime()
            while (true) {
                if (TransitSimulator.useFallback) {
                    break
                }
                // Bounded wait: polls every 250 ms and gives up after 10 000 ms even without the
                // flag.
                if (SystemClock.elapsedRealtime() - waitStart >= 10000L) {
                    break
                }
                i43.m(250L)
            }
            // Once the fallback is active this poll yields to it and dispatches nothing.
            if (TransitSimulator.useFallback) {
                return
            }
            val waited = TransitSimulator.routeFlow.a.value as TransitNavState? ?: return
            holder.a = waited
            // The phase may have moved on during the wait, so it is checked again on the fresh
            // state.
            if (waited.phase != TripPhase.Walk) {
                return
            }
        }
        MessageKeys.dispatch(IndexedAction(holder, 6))
    }
}
