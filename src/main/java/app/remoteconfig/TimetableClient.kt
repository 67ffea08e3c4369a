/*
 * Client for a timetable HTTP server. Each fetch method builds a URL under the configurable base
 * URL, calls executeRequest, and passes a successful JSON body to a TransitJsonParser method
 * through foldResult. Region-scoped calls go through requestApi and buildUrl, which add the region
 * code as query parameters, while fetchRegions and searchRouteHierarchy build their URLs directly.
 * Every method returns an EmptyBase: a FoundResult holding the parsed value or a FailedResult
 * holding a message. Agency time zones are kept per region in two maps, and fetchTimeZone relies
 * on loadRoutesForRegion to fill the first of them.
 */
package app.remoteconfig

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

class TimetableClient {

    /**
     * Reads the companion's serverUrl on every access, so changing that setting affects later
     * requests from every instance.
     */
    val baseUrl: String
        get() = serverUrl
    val httpClient: OkHttpClient = createHttpClient(20L, 10L)

    /**
     * Holds the zone chosen by fetchTimeZone for each region; this class only adds entries.
     */
    val zoneIdCache = LinkedHashMap<Region2, ZoneId>()
    /**
     * Despite its name, holds the distinct agency time zones that loadRoutesForRegion found for
     * each region.
     */
    val routesCache = LinkedHashMap<Region2, List<ZoneId>>()

    suspend fun fetchAgencies(region: Region2): EmptyBase {
        return requestApi("api/agencies", region).foldResult { json ->
            FoundResult(TransitJsonParser.parseAgencies(json))
        }
    }

    suspend fun fetchNextDepartures(stopId: String, region: Region2, zoneId: ZoneId, routeId: String?, limit: Int): EmptyBase {
        // Current wall-clock time in the given zone, to the minute and without an offset, so the
        // server receives local time.
        val at = LocalDateTime.now(zoneId).format(dateTimeFormatter)
        // A routeId limits departures to that route; null selects the path for the whole stop.
        val path = if (routeId != null) "api/routes/$routeId/stops/$stopId/next-departures" else "api/stops/$stopId/next-departures"
        return requestApi(path, region, "at" to at, "limit" to limit.toString()).foldResult { json ->
            FoundResult(TransitJsonParser.parseDepartures(json, zoneId))
        }
    }

    suspend fun fetchRouteStops(route: TransitLine): EmptyBase {
        return requestApi("api/routes/${route.lineId}/stops", route.region).foldResult { json ->
            FoundResult(TransitJsonParser.parseDirections(json))
        }
    }

    suspend fun requestApi(path: String, region: Region2, vararg params: Pair<String, String>): EmptyBase {
        val url = buildUrl(path, region, *params)
        return executeRequest(url, path)
    }

    suspend fun executeRequest(url: HttpUrl, path: String): EmptyBase {
        val response = fetchCached(url, httpClient)
        // Success is checked first. Code 0 is treated as no answer and reports the response's
        // error message. Any other code gives a failure that names the path rather than the full
        // URL.
        return when {
            response.isSuccessful -> FoundResult(response.body!!)
            response.code == 0 -> FailedResult("Timetables not reached: ${response.errorMessage}")
            else -> FailedResult("Timetables answered HTTP ${response.code} for $path")
        }
    }

    suspend fun fetchNearbyDepartures(region: Region2, lat: Double, lon: Double, radius: Double, limit: Int): EmptyBase {
        // The radius is truncated to an integer, so 250.9 is sent as "250"; coordinates are sent
        // with six decimals.
        return requestApi("api/departures/nearby", region, "lat" to formatCoordinate(lat), "lon" to formatCoordinate(lon), "radius" to radius.toInt().toString(), "limit" to limit.toString()).foldResult { json ->
            FoundResult(TransitJsonParser.parseStopDepartures(json))
        }
    }

    // Distinct time zones of the region's agencies; only successful answers are cached.
    suspend fun loadRoutesForRegion(region: Region2): List<ZoneId> {
        routesCache[region]?.let { return it }
        val result = fetchAgencies(region)
        // A failed fetch returns an empty list and leaves the cache unset, so the next call
        // fetches again.
        return if (result is FoundResult) {
            @Suppress("UNCHECKED_CAST")
            val names = (result.value as List<AgencyInfo>).map { it.timeZone }.distinct()
            routesCache[region] = names
            names
        } else emptyList()
    }

    suspend fun fetchRegions(): EmptyBase {
        // Built without buildUrl, so this request carries no region parameters.
        val url = "${baseUrl.trimEnd('/')}/api/regions/list".toHttpUrl()
        return executeRequest(url, "api/regions/list").foldResult { json ->
            FoundResult(TransitJsonParser.parseRegions(json, baseUrl))
        }
    }

    suspend fun searchRouteHierarchy(lat: Double, lon: Double, region: Region2?, forbidden: List<Region2>, maxCandidates: Int): EmptyBase {
        val builder = "${baseUrl.trimEnd('/')}/api/routes/search-hierarchy".toHttpUrl().newBuilder()
            .addQueryParameter("lat", formatCoordinate(lat))
            .addQueryParameter("lon", formatCoordinate(lon))
        // Unlike buildUrl, this sends the region only as "region", and only when one is given.
        if (region != null) builder.addQueryParameter("region", region.code)
        builder.addQueryParameter("limit", maxCandidates.toString())
        val url = builder.build()
        return executeRequest(url, "api/routes/search-hierarchy").foldResult { json ->
            FoundResult(TransitJsonParser.parseLocation(json, region, forbidden))
        }
    }

    suspend fun fetchShapes(route: TransitLine): EmptyBase {
        return requestApi("api/routes/${route.lineId}/shapes", route.region).foldResult { json ->
            FoundResult(TransitJsonParser.parseShapes(json))
        }
    }

    suspend fun fetchStopTimes(route: TransitLine, trip: Trip2): EmptyBase {
        return requestApi("api/trips/${trip.tripId}/stop-times", route.region).foldResult { json ->
            FoundResult(TransitJsonParser.parseStops(json))
        }
    }

    suspend fun fetchSchedule(route: TransitLine, date: LocalDate, today: Boolean, offset: Int, limit: Int = 30, departureTime: String? = null): EmptyBase {
        // Sends the literal "today", or the date in MM/dd/yyyy form.
        val filter = if (today) "today" else date.format(dateFormatter)
        val params = arrayOf(
            "filter" to filter,
            (departureTime ?: if (!today) "00:00" else null)?.let { "departure_time" to it },
            "offset" to offset.toString(),
            "limit" to limit.toString()
        ).mapNotNull { it }.toTypedArray()
        val path = "api/routes/${route.lineId}/schedule"
        return requestApi(path, route.region, *params).foldResult { json ->
            FoundResult(TransitJsonParser.parseTrips(json))
        }
    }

    // The region is sent under both parameter names.
    fun buildUrl(path: String, region: Region2, vararg params: Pair<String, String>): HttpUrl {
        // trimEnd prevents a doubled slash when serverUrl ends with one. toHttpUrl throws
        // IllegalArgumentException on a malformed base before any request is sent.
        val builder = "${baseUrl.trimEnd('/')}/$path".toHttpUrl().newBuilder()
        builder.addQueryParameter("region", region.code)
        builder.addQueryParameter("regionId", region.code)
        for ((key, value) in params) builder.addQueryParameter(key, value)
        return builder.build()
    }

    // Falls back to the region's own zone without caching it.
    suspend fun fetchTimeZone(region: Region2): ZoneId {
        zoneIdCache[region]?.let { return it }
        // The first distinct agency zone is used, so when agencies span two zones, whichever the
        // parser listed first wins.
        val zoneId = loadRoutesForRegion(region).firstOrNull() ?: return region.timeZone
        zoneIdCache[region] = zoneId
        return zoneId
    }

    // Passes failures through and turns unparsable answers into failures.
    private inline fun EmptyBase.foldResult(parse: (String) -> EmptyBase): EmptyBase = when (this) {
        is FailedResult -> this
        is FoundResult -> try {
            // A non-String value throws ClassCastException, which is also a RuntimeException, so
            // it becomes a failure too.
            parse(value as String)
        } catch (e: RuntimeException) {
            FailedResult("Unreadable timetable answer: ${e.message}")
        }
        else -> this
    }

    companion object {
        /** Setting: the timetable server's base URL (this machine by default). */
        @JvmStatic
        var serverUrl = "http://localhost:8080/gtfsroutes"

        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ROOT)
        val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")

        /**
         * Locale.ROOT keeps the decimal separator a dot under any default locale, so 48.1 becomes
         * "48.100000".
         */
        fun formatCoordinate(value: Double): String = String.format(Locale.ROOT, "%.6f", value)
    }
}
