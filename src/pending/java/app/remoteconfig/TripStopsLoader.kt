/*
 * Builds a Route for one transit leg by resolving its trip through the client, reading that trip's
 * stop times as JSON and mapping each leg stop to a stop_sequence. Route types and shape stops are
 * fetched concurrently in scope and awaited only when the Route is built. Null comes back when the
 * leg lacks a departure time, a named first stop or a non-empty short route id, or when no trip is
 * found.
 */
package app.remoteconfig

import com.lanvenor.nenativemap.LngLat
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class TripStopsLoader(
    private val source: TransitLeg,
    private val client: GtfsRealtimeClient,
) {
    suspend fun load(scope: CoroutineScope): Route? {
        val stops = source.stops
        val time = source.departureTime() ?: return null
        val first = stops.firstOrNull()?.name?.takeIf { it.isNotEmpty() } ?: return null
        val origin = RouteTypes.normalize(first)
        val destination = stops.lastOrNull()?.name?.takeIf { it.isNotEmpty() }?.let { RouteTypes.normalize(it) }
        // The whole id is the fallback, so "A_12" gives "12" and an id without '_' is kept
        // unchanged.
        val shortRouteId = source.routeId.substringAfterLast('_', source.routeId).takeIf { it.isNotEmpty() } ?: return null
        val routeTypes = scope.async { client.fetchRouteTypes(origin) }
        // A null destination is dropped, giving "origin" or "origin,destination".
        val stopIds = listOfNotNull(origin, destination).joinToString(",")
        val timestamp = time.format(GtfsRealtimeClient.timestampFormat)
        // The direct status lookup runs only for legs with a route name, in parallel with the
        // generic trip lookup.
        val tripDirectly: Deferred<TripInfo?>? =
            if (source.routeName.isNotEmpty()) scope.async { client.fetchTripStatus(source, shortRouteId, stopIds, timestamp, time) } else null
        val tripInfo = scope.async { client.fetchTrip(shortRouteId, stopIds, timestamp, time) }
        val trip = if (tripDirectly != null) {
            val directly = tripDirectly.await()
            // A non-null direct result wins and cancels the generic lookup; otherwise the generic
            // result is awaited, and null there ends the load.
            if (directly != null) { tripInfo.cancel(); directly } else tripInfo.await() ?: return null
        } else {
            tripInfo.await() ?: return null
        }
        val dimension = scope.async { client.fetchShapeStops(trip) }
        val json = client.request("api/trips/${trip.id}/stop-times")
        var stopTimes: List<RawStop> = emptyList()
        if (json != null) {
            // A null response or any RuntimeException while parsing leaves stop times empty
            // instead of failing the load.
            stopTimes = try {
                val obj = JsonParser.parseString(json).asJsonObject
                when (val stopsElement = obj.get("stops")) {
                    is JsonArray -> {
                        val arr = stopsElement.mapNotNull { elem ->
                            val item = elem.asJsonObject
                            // Rows whose stop_sequence is not an integer are skipped; a position
                            // needs both lat and lon to parse, and time falls back to arrival_time
                            // when departure_time is empty.
                            val list = JsonStrings.get(item, "stop_sequence").toIntOrNull() ?: return@mapNotNull null
                            RawStop(
                                sequence = list,
                                stopId = JsonStrings.get(item, "stop_id"),
                                position = JsonStrings.get(item, "lat").toDoubleOrNull()?.let { lat -> JsonStrings.get(item, "lon").toDoubleOrNull()?.let { lon -> LngLat(lon, lat) } },
                                time = JsonStrings.get(item, "departure_time").ifEmpty { JsonStrings.get(item, "arrival_time") },
                                name = JsonStrings.get(item, "stop_name"),
                            )
                        }
                        // Sorting by sequence lets the matching below walk the rows in trip order.
                        arr.sortedWith(compareBy { anim -> anim.sequence })
                    }
                    else -> emptyList()
                }
            } catch (e: RuntimeException) {
                emptyList()
            }
        }
        val route = trip.id
        val list = trip.directionId
        val clazz = trip.headsign
        // Uses the first stop time's formatted time, or the trip's firstStop when there are no
        // stop times.
        val departure = stopTimes.firstOrNull()?.let { it.time.formatTime() } ?: trip.firstStop
        // Match each leg stop to a stop_times row after the previous match: by stop id first,
        // else the nearest row with a position within SNAP_RADIUS_METERS.
        var offset = 0
        val downloader = stops.map { stop ->
            val charSequence = stop.name.takeIf { it.isNotEmpty() }?.let { RouteTypes.normalize(it) }
            // Only rows after the last match are searched, so matches stay in increasing order.
            val temperature = stopTimes.drop(offset)
            val invoke: Int? = temperature.indexOfFirst { it.stopId == charSequence }.takeIf { it >= 0 }
                ?: temperature.withIndex()
                    .mapNotNull { iv -> iv.value.position?.let { pos -> iv to S2Geometry.distance(pos, stop.position) } }
                    .minByOrNull { (_, dist) -> dist }
                    ?.takeIf { (_, dist) -> dist <= SNAP_RADIUS_METERS }?.let { (iv, _) -> iv.index }
            // The offset moves past the matched row, for example a match at index 2 with offset 3
            // gives offset 6; an unmatched stop yields null and leaves the offset as it is.
            invoke?.let { offset += it + 1; temperature[it].sequence }
        }
        return Route(
            route = route,
            route2 = shortRouteId,
            list = list,
            clazz2 = clazz,
            clazz = departure,
            downloader = downloader,
            tripId2 = routeTypes.await()?.takeIf { it.isNotBlank() },
            stopTimes = stopTimes,
            route4 = dimension.await(),
        )
    }
}

/**
 * Meters; a nearest row farther than this does not count as a position match.
 */
private const val SNAP_RADIUS_METERS = 150.0
