/*
 * Fetches real-time transit data over HTTP and turns the JSON replies into trip status and alert
 * headlines. request builds each URL from the base address, path segments and query parameters on
 * the IO dispatcher. It returns the body text, or null on a non-success status or an IOException.
 * fetchTripStatus tries the single-trip endpoint first when a trip id is given, then falls back to
 * the route summary. fetchAlertHeadlines filters alerts by route and stops.
 */
package app.remoteconfig

import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.time.format.DateTimeFormatter

class GtfsRealtimeClient {
    val baseUrl = "https://transit.example/gtfsroutes"
    val httpClient: OkHttpClient = HttpCache.getClient(10, 10)
    companion object {
        val timestampFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    }

    suspend fun request(path: String, vararg params: Pair<String, String>): String? =
        withContext(Dispatchers.IO) {
            val url = baseUrl.toHttpUrl().newBuilder()
                .apply { path.trim('/').split('/').forEach { addPathSegment(it) } }
                .apply { params.forEach { (k,v) -> addQueryParameter(k,v) } }
                .build()
            try {
                // use closes the response, and the body is read only when the status is
                // successful.
                httpClient.newCall(Request.Builder().url(url).build()).execute()
                    .use { r -> if (r.isSuccessful) r.body?.string() else null }
            } catch (e: IOException) {
                null
            }
        }

    suspend fun fetchTripStatus(leg: TransitLeg, route: Route, tripId: String?, primaryTimestamp: Long): TripResult? {
        // attempt specific trip first
        if (tripId != null) {
            // A failed trip request ends the call with null and does not try the route fallback.
            val tripBody = request("api/realtime/trips/$tripId") ?: return null
            val parsed = try {
                val data = FloatUtils.getObject(JsonParser.parseString(tripBody).asJsonObject, "data")
                data?.let { FloatUtils.getObject(it, "trip_update") to FloatUtils.getObject(it, "vehicle") }
            } catch (e: RuntimeException) {
                null
            }
            val tripUpdate = parsed?.first
            val vehicle = parsed?.second
            // An update that does not match the leg and route falls through to the route summary
            // below.
            if (tripUpdate != null && FloatUtils.matchesTripRoute(tripUpdate, leg, route)) {
                return FloatUtils.buildTripResult(leg, route, tripUpdate, vehicle, primaryTimestamp)
            }
        }

        // fallback to route summary
        val routeBody = request("api/realtime/routes/${route.routeId}") ?: return null
        return try {
            val json = FloatUtils.getObject(JsonParser.parseString(routeBody).asJsonObject, "data") ?: return null
            val updates = FloatUtils.getArray(json, "trip_updates").map { it.asJsonObject }
            // When a trip id is known, an update with that trip_id that also matches is preferred;
            // otherwise findTripUpdate picks one.
            val matched = if (tripId != null) updates.firstOrNull { FloatUtils.getString(it, "trip_id") == tripId && FloatUtils.matchesTripRoute(it, leg, route) } ?: FloatUtils.findTripUpdate(updates, leg, route) else FloatUtils.findTripUpdate(updates, leg, route)
            // With no match, the result holds one null and one false per stop, so its lists stay
            // aligned with leg.stops.
            if (matched == null) return TripResult(null, false, null, leg.stops.map { null }, leg.stops.map { false }, null, primaryTimestamp)
            val tripIdResolved = FloatUtils.getString(matched, "trip_id")
            val vehicles = FloatUtils.getArray(json, "vehicles").map { it.asJsonObject }
            // The vehicle is found by the resolved trip_id and stays null if none shares it.
            val vehicle = vehicles.firstOrNull { FloatUtils.getString(it, "trip_id") == tripIdResolved }
            FloatUtils.buildTripResult(leg, route, matched, vehicle, primaryTimestamp)
        } catch (e: RuntimeException) {
            null
        }
    }

    suspend fun fetchAlertHeadlines(routeId: String, stopIds: Set<String>): List<String>? {
        val body = request("api/realtime/alerts", "route_id" to routeId, "active_only" to "true", "limit" to "20") ?: return null
        return try {
            val text = FloatUtils.getArray(JsonParser.parseString(body).asJsonObject, "data")
            text.mapNotNull { it.asJsonObject }
                .filter { alert ->
                    val informed = FloatUtils.getArray(alert, "informed_entities").map { it.asJsonObject }
                    // An alert is kept if it lists no entities, or if any entity has a route_id
                    // and a stop_id that are each empty or match. For example, route_id "" with a
                    // stop in stopIds passes.
                    informed.isEmpty() || informed.any { entity ->
                        val rId = FloatUtils.getString(entity, "route_id")
                        val sId = FloatUtils.getString(entity, "stop_id")
                        (rId.isEmpty() || rId == routeId) && (sId.isEmpty() || stopIds.contains(sId))
                    }
                }.mapNotNull { alert ->
                    val header = FloatUtils.getString(alert, "header_text")
                    // Blank headers are dropped, and distinct removes repeats while keeping
                    // first-seen order.
                    header.takeIf { it.isNotBlank() }
                }.distinct()
        } catch (e: RuntimeException) {
            // A parse error gives an empty list, while a failed request gives null.
            emptyList()
        }
    }
}
