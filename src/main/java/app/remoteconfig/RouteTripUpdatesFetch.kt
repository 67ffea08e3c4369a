/*
 * Fetches realtime trip updates for one route and turns each into a TripRealtime carrying its
 * sorted stops, a chosen delay and a cancelled flag. A null response gives null, while a
 * RuntimeException during parsing gives an empty list. The now value picks the next stop whose
 * time has not passed, and trips whose start time formats to empty are left out.
 */
package app.remoteconfig

import com.google.gson.JsonParser
import java.util.Locale

class RouteTripUpdatesFetch(
    private val gtfsRoutesClient: GtfsRoutesClient,
    private val route: String,
    private val now: Long
) {
  suspend fun run(): List<TripRealtime>? {
    // Null here is distinct from the empty list returned on a parse failure.
    val result = gtfsRoutesClient.get("api/realtime/routes/$route") ?: return null
    // Any parse failure yields an empty list.
    return try {
      val root = JsonParser.parseString(result).asJsonObject
      val tripUpdates =
          TransitJsonParser.getObject(root, "data")?.let { TransitJsonParser.getArray(it, "trip_updates") }
      val trips = ArrayList<TripRealtime>()
      // A missing data or trip_updates key leaves nothing to loop over, so an empty list is
      // returned.
      for (element in tripUpdates?.toList() ?: emptyList()) {
        val trip = element.asJsonObject
        // Locale.ROOT keeps the CANCELED/CANCELLED check independent of the device locale.
        val status = TransitJsonParser.getString(trip, "schedule_relationship").uppercase(Locale.ROOT)
        val stopObjects =
            TransitJsonParser.getArray(trip, "stop_time_updates")
                .map { it.asJsonObject }
                .sortedWith(SortComparator(7))
        val stops =
            stopObjects.map { stop ->
              TransitTripStopLive(
                  TransitJsonParser.getString(stop, "stop_id"),
                  TransitJsonParser.getString(stop, "stop_sequence").toIntOrNull(),
                  TransitJsonParser.getObject(stop, "arrival")?.let { RealtimeJson.parseStopEvent(it) },
                  TransitJsonParser.getObject(stop, "departure")?.let { RealtimeJson.parseStopEvent(it) },
                  TransitJsonParser.getString(stop, "schedule_relationship")
                      .uppercase(Locale.ROOT)
                      .ifEmpty { "SCHEDULED" })
            }
        // Stop index paired with its departure, or its arrival when there is no departure.
        val timedStops =
            stopObjects.mapIndexedNotNull { index, stop ->
              (TransitJsonParser.getObject(stop, "departure") ?: TransitJsonParser.getObject(stop, "arrival"))
                  ?.let { index to it }
            }
        // A missing or non-numeric time counts as 0 and so never reaches a positive now; for
        // example, times 100, 200 and 300 with now 250 pick index 2, and with now 400 none
        // qualify, so the last entry, index 2, is used.
        val nextStop =
            timedStops.firstOrNull {
              (TransitJsonParser.getString(it.second, "time").toLongOrNull() ?: 0L) >= now
            } ?: timedStops.lastOrNull()
        val currentIndex = RealtimeJson.currentStopIndex(stops)
        val lastPassed = timedStops.lastOrNull { it.first < currentIndex }
        var delay = lastPassed?.let { TransitJsonParser.getString(it.second, "delay").toIntOrNull() }
        // A delay of a minute or more before the current stop is kept; otherwise the next
        // stop's delay is used, falling back to the trip's delay.
        if (nextStop == null || nextStop.first < currentIndex || (delay ?: 0) < 60) {
          // For example, a passed-stop delay of 120 with the next stop at or after currentIndex
          // stays 120; a delay of 30 takes the next stop's delay, or the trip's if that is missing
          // or there is no next stop.
          delay =
              nextStop?.let { TransitJsonParser.getString(it.second, "delay").toIntOrNull() }
                  ?: TransitJsonParser.getString(trip, "delay").toIntOrNull()
        }
        val tripId = TransitJsonParser.getString(trip, "trip_id")
        val directionId = TransitJsonParser.getString(trip, "direction_id")
        val startDate = TransitJsonParser.getString(trip, "start_date")
        val startTime = RealtimeJson.formatTime(TransitJsonParser.getString(trip, "start_time"))
        val transitTrip =
            TripRealtime(
                tripId,
                route,
                directionId,
                startDate,
                startTime,
                // Delays more than five minutes ahead of schedule are dropped.
                delay?.takeIf { it >= -300 },
                status == "CANCELED" || status == "CANCELLED",
                TransitJsonParser.getString(trip, "delay").toIntOrNull(),
                ArrayList(stops))
        if (startTime.isNotEmpty()) {
          trips.add(transitTrip)
        }
      }
      trips
    } catch (e: RuntimeException) {
      emptyList()
    }
  }
}
