package app.remoteconfig

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

// The line page's realtime pieces (written from their callers: TransitViewModel's realtime refresh of
// a line's timetable, and the line page's trip rows).

/** A timetable trip's realtime departure: the delay in seconds, the expected time, and whether the trip runs live. */
data class RealtimeDeparture(
    @JvmField val delaySeconds: Int,
    @JvmField val time: OffsetDateTime,
    @JvmField val live: Boolean,
)

object RealtimeMatcher {
    private val serviceDate: DateTimeFormatter = DateTimeFormatter.BASIC_ISO_DATE

    /**
     * The realtime update of each of [departures] (the timetable's trips on [date]), by trip id: the
     * update with the same trip id, else one of the same direction that starts at the trip's first
     * departure on that service day (an update without a start date counts for any day). Trips
     * without an update are left out.
     */
    @JvmStatic
    fun matchTrips(updates: Any, departures: List<Trip2>, date: LocalDate): Map<String, TripRealtime> {
        val trips = (updates as List<*>).filterIsInstance<TripRealtime>()
        val byId = trips.filter { it.tripId.isNotEmpty() }.associateBy { it.tripId }
        val day = date.format(serviceDate)
        val matched = LinkedHashMap<String, TripRealtime>()
        for (departure in departures) {
            val start = RealtimeJson.formatTime("${departure.firstDeparture / 3600}:${departure.firstDeparture / 60 % 60}:${departure.firstDeparture % 60}")
            val update = byId[departure.tripId] ?: trips.firstOrNull { trip ->
                trip.startTime == start &&
                    (trip.startDate.isEmpty() || trip.startDate == day) &&
                    (trip.directionId.isEmpty() || departure.directionId.isEmpty() || trip.directionId == departure.directionId)
            }
            if (update != null) matched[departure.tripId] = update
        }
        return matched
    }

    /** Where a trip's stop updates stop carrying delays of their own (see RealtimeJson.currentStopIndex). */
    @JvmStatic
    fun updatesCutoff(updates: List<TransitTripStopLive>): Int = RealtimeJson.currentStopIndex(updates)

    /**
     * The stop of [stops] that [vehicle] is at or heads to: the one with its stop id, else its stop
     * sequence; null when neither is among them.
     */
    @JvmStatic
    fun vehicleProgress(vehicle: TransitLiveVehicle, stops: List<StopTime>): VehicleProgress? {
        val index = stops.indexOfFirst { stop ->
            if (!vehicle.stopId.isNullOrEmpty() && stop.stopId.isNotEmpty()) stop.stopId == vehicle.stopId
            else vehicle.stopSequence != null && stop.stopSequence == vehicle.stopSequence
        }
        return if (index < 0) null else VehicleProgress(index)
    }
}

/** Where a live vehicle is on a trip's stops (the line page's opened trip): the stop it is at or heads to. */
class VehicleProgress(@JvmField val stopIndex: Int)

/** A realtime time's look (the line page's trip rows): its colour and its badge. */
object RealtimeViews {
    /** Late or canceled in the error colour, early in the primary colour, on time in the text's. */
    @JvmStatic
    fun statusColor(realtime: StopRealtime, composer: Composer): Long = when {
        realtime.canceled || realtime.isLate() -> AppTheme.colors(composer).error
        realtime.isEarly() -> AppTheme.colors(composer).primary
        else -> AppTheme.colors(composer).onSurface
    }

    /** Canceled, minutes late or early, or on time, in the status colour. */
    @JvmStatic
    @Composable
    fun statusBadge(realtime: StopRealtime, modifier: Modifier = Modifier) {
        val minutes = abs(realtime.delay) / 60
        val text = when {
            realtime.canceled -> stringResource(R.string.route_transit_explore_canceled)
            realtime.isLate() -> stringResource(R.string.transit_nav_late, minutes)
            realtime.isEarly() -> stringResource(R.string.transit_nav_early, minutes)
            else -> stringResource(R.string.transit_nav_on_time)
        }
        Text(text, modifier = modifier, style = MaterialTheme.typography.labelSmall,
            color = Color(statusColor(realtime, currentComposer).toULong()))
    }
}

/**
 * A stop page's departures with the realtime server's predictions (TransitViewModel.applyDepartureList):
 * each stop's upcoming updates are fetched at once, and a departure that an update names (its line, its
 * stop sequence when both give one, and its timetable time) takes the predicted time; the list is then
 * in time order. Departures without an update, or whose stop could not be asked, stay as they are.
 */
suspend fun liveArrivals(items: List<*>, client: GtfsRoutesClient): List<Departure> = coroutineScope {
    val departures = items.filterIsInstance<Departure>()
    val updates = departures.map { it.stopId }.distinct()
        .map { stopId ->
            async {
                stopId to (client.getOrFetch("stops/$stopId") { RealtimeFetchContinuation(client, stopId, null, 0).invoke() } as List<*>?)
            }
        }
        .awaitAll().toMap()
    departures.map { departure ->
        val update = updates[departure.stopId]?.filterIsInstance<TransitStopLive>()?.firstOrNull { live ->
            live.routeId == departure.lineId &&
                (live.stopSequence == null || departure.stopSequence == null || live.stopSequence == departure.stopSequence) &&
                live.scheduledEpoch == departure.time.toEpochSecond()
        }
        if (update != null) departure.copy(time = departure.time.plusSeconds(update.delaySeconds.toLong())) else departure
    }.sortedBy { it.time }
}
