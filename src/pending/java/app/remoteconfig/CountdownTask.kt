/*
 * Holds three independent suspend routines, with no shared state. A countdown loop refreshes the
 * clock, the remaining milliseconds and their hour, minute and second split once per second until
 * the end time passes. A session starter opens a handle, then runs the session with start and end
 * handlers. A route mapper scales a fetched ETA offset and pushes it into the map state only when
 * it differs from the origin and the map still matches the route and projector.
 */
package app.remoteconfig

import java.util.Calendar
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class CountdownTask {
    suspend fun countdown(
        endTime: Long,
        clock: MutableLongState,
        remaining: MutableLongState,
        hours: MutableIntState,
        minutes: MutableIntState,
        seconds: MutableIntState
    ) {
        // The caller must preset remaining; at zero or below, no state holder is touched.
        if (remaining.longValue <= 0) {
            return // Already finished, no need to start
        }
        // The first refresh happens one second after the call, so the caller's values stay shown
        // until then.
        delay(1000)

        while (true) {
            clock.longValue = Calendar.getInstance().timeInMillis
            remaining.longValue = (endTime - clock.longValue).coerceAtLeast(0L)

            // Hours are not wrapped at 24; for example, 3,723,000 ms gives 1 hour, 2 minutes and 3
            // seconds.
            hours.intValue = (remaining.longValue / (1000 * 60 * 60)).toInt()
            minutes.intValue = ((remaining.longValue / (1000 * 60)) % 60).toInt()
            seconds.intValue = ((remaining.longValue / 1000) % 60).toInt()

            // Remaining is clamped at zero, so the final pass writes all zeros before exiting.
            if (remaining.longValue <= 0) break
            delay(1000)
        }
    }

    suspend fun runSession(
        scope: SessionScope,
        session: TrackingSession,
        owner: SessionOwner,
        input: SessionInput,
        position: Long,
        listener: SessionListener,
    ) {
        // The handle is stored on the session before execute, and both handlers receive that same
        // session.
        session.handle = owner.open(input, position)
        session.execute(
            SessionStartHandler(owner, session, listener, scope),
            SessionEndHandler(owner, session, input, 10)
        )
    }

    suspend fun mapRoute(
        repository: RouteRepository,
        routeType: String,
        origin: PackedOffset,
        originLoc: PackedOffset?,
        mapState: MapState,
        projector: Projection,
    ) {
        val eta =
            repository.getRouteEta(routeType, origin)

        if (eta != null) {
            // The offset packs x in the high 32 bits and y in the low 32 bits
            val coordsComp = packOffset(
                projector.scale((eta.packedValue shr 32).toInt()),
                projector.scale((eta.packedValue and 0xffffffffL).toInt())
            )
            // A null originLoc always counts as different.
            val isDiff = coordsComp != originLoc

            // The ETA lookup suspends, so this confirms the map still shows this route type with
            // the same projector before applying the result.
            if (isDiff && mapState.snapshot().entry.key == routeType && projector == mapState.projector) {
                mapState.onChange(MapState.withOffset(mapState.snapshot().entry, coordsComp))
                mapState.lastOffset = coordsComp
            }
        }
    }
}
