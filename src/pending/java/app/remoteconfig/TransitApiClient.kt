/*
 * Fetches route types and upcoming departures for stops from the transit server and merges them
 * into journeys. `enrichRoutes` collects eligible transit legs and runs an `EnrichmentTask` under
 * a timeout. It then rebuilds every journey, copying each leg's route type and next departures out
 * of the returned maps. Both fetch methods send their request through `ApiRequest` on the IO
 * dispatcher and parse the response with Gson. They fall back to empty results when the response
 * is null or parsing throws. `stopCode` and `stopKey` in the companion build the keys used for
 * those lookups.
 */
package app.remoteconfig

import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class TransitApiClient {

    val baseUrl = TransitRepository.serverUrl

    val httpClient: OkHttpClient = HttpCache.getClient(8, 10)

    suspend fun enrichRoutes(journeys: List<TransitJourney>): List<TransitJourney> {
        // Only legs with a route id and a stop code are enriched; if there are none, the journeys
        // are returned untouched and no request is made.
        val stops = journeys.flatMap { it.transitLegs() }.filter { stop ->
            stop.routeId.isNotEmpty() && stopCode(stop) != null
        }
        if (stops.isEmpty()) return journeys
        // If the task takes longer than 6000 ms, the original journeys are returned unchanged.
        val (types, departures) = withTimeoutOrNull(6 * 1000L, EnrichmentTask(stops, this, null, 15))
            ?: return journeys
        return journeys.map { journey ->
            TransitJourney(
                journey.legs.map { stop ->
                    if (stop is TransitLeg) {
                        val code = stopCode(stop)
                        val routeTypes = code?.let { types[it] }
                        val t = if (routeTypes != null) {
                            // Route ids may carry a feed prefix before the first '_'.
                            val routeId = stop.routeId
                            val separator = routeId.indexOf('_')
                            // Only the text after the first '_' is used, so "1_42" gives "42",
                            // "a_b_c" gives "b_c", and "42" stays as it is.
                            routeTypes[if (separator != -1) routeId.substring(separator + 1) else routeId]
                        } else {
                            null
                        }
                        // A missing entry, or one that `fromGtfsType` maps to null, keeps the
                        // leg's existing `routeType`.
                        val type = t?.let { RouteTypes.fromGtfsType(it) }
                        stop.copy(
                            routeType = type ?: stop.routeType,
                            nextDepartures = departures[stopKey(stop)].orEmpty()
                        )
                    } else stop
                },
                journey.distance,
                journey.departure,
                journey.arrival,
                journey.duration
            )
        }
    }

    suspend fun fetchNextDepartures(stop: TransitLeg): List<OffsetDateTime> {
        // Without a planned departure or a stop code, no request is sent.
        val planned = stop.plannedDeparture()
            ?: return emptyList()
        val stopId = stopCode(stop)
            ?: return emptyList()
        val routeId = stop.routeId
        val separator = routeId.indexOf('_')
        // For example, route id "1_42" and stop code "X" give
        // "api/routes/42/stops/X/next-departures".
        val endpoint =
            "api/routes/" +
                    "${if (separator != -1) routeId.substring(separator + 1) else routeId}/stops/${stopId}" +
                    "/next-departures"
        val response = withContext(
            Dispatchers.IO,
            ApiRequest(
                this,
                endpoint,
                arrayOf(
                    "at" to planned.format(timeFormat),
                    "limit" to "5",
                ),
                null
            )
        ) ?: return emptyList()
        // Server times carry no offset, so they are given the offset of the planned departure.
        val offset = planned.offset
        var departures: List<OffsetDateTime> = emptyList()
        try {
            val parsed = JsonParser.parseString(response).asJsonObject.getAsJsonArray("departures")
                ?.mapNotNull { element ->
                    val departure = element.asJsonObject
                    val date = if (departure.has("departure_date") && !departure.get("departure_date").isJsonNull) {
                        departure.get("departure_date").asString
                    } else {
                        ""
                    }
                    // Entries with a missing or null `departure_date` are skipped.
                    if (date.isEmpty()) return@mapNotNull null
                    val time = if (departure.has("departure_time") && !departure.get("departure_time").isJsonNull) {
                        departure.get("departure_time").asString
                    } else {
                        ""
                    }
                    // Times are "H:MM[:SS]" and may run past 24 hours, so they are added to the day's start.
                    val parts = time.split(':').mapNotNull { it.toIntOrNull() }
                    // Non-numeric parts are dropped before this check, so a time with fewer than
                    // two numeric fields is skipped. For example, "25:10" becomes 01:10 on the
                    // next day.
                    if (parts.size < 2) return@mapNotNull null
                    LocalDate.parse(date).atStartOfDay()
                        .plusHours(parts[0].toLong())
                        .plusMinutes(parts[1].toLong())
                        .plusSeconds((if (2 < parts.size) parts[2] else 0).toLong())
                        .atOffset(offset)
                }
                ?.sorted()
            if (parsed != null) {
                departures = parsed
            }
        } catch (e: RuntimeException) {
        }
        // Only departures strictly after the planned one are kept, at most three of them in time
        // order.
        return departures.filter { it.isAfter(planned) }.take(3)
    }

    /**
     * Returns a map from route id to route type for one stop, or an empty map on any failure.
     */
    suspend fun fetchRouteTypes(stopId: String): Map<String, Int> {
        val endpoint = "api/stops/$stopId/routes"
        val response = withContext(
            Dispatchers.IO,
            ApiRequest(this, endpoint, emptyArray<Pair<String, String>>(), null)
        ) ?: return emptyMap()
        return try {
            JsonParser.parseString(response).asJsonObject.getAsJsonArray("routes")
                ?.mapNotNull { element ->
                    val route = element.asJsonObject
                    val typeText = if (route.has("route_type") && !route.get("route_type").isJsonNull) {
                        route.get("route_type").asString
                    } else {
                        ""
                    }
                    // Entries whose `route_type` does not parse as an integer, or whose `route_id`
                    // is empty, are skipped. For duplicate route ids, `toMap` keeps the last one.
                    val type = typeText.toIntOrNull()
                        ?: return@mapNotNull null
                    val routeId = (if (route.has("route_id") && !route.get("route_id").isJsonNull) {
                        route.get("route_id").asString
                    } else {
                        ""
                    }).takeIf { it.isNotEmpty() }
                        ?: return@mapNotNull null
                    routeId to type
                }
                ?.toMap()
                ?: emptyMap()
        } catch (e: RuntimeException) {
            emptyMap()
        }
    }

    companion object {
        @JvmField
        val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")

        @JvmStatic
        fun stopKey(stop: TransitLeg): String {
            val stopNo = stopCode(stop)
            // A null stop code appears in the key as the text "null".
            return "${stop.routeId}@${stopNo}@${stop.plannedDeparture()}"
        }

        @JvmStatic
        fun stopCode(stop: TransitLeg): String? {
            val code = stop.stops.firstOrNull()?.stopId
            // Only the first stop's id is used; a missing or empty id gives null.
            return code?.takeIf { it.isNotEmpty() }?.let { RouteTypes.formatStopId(it) }
        }
    }
}
