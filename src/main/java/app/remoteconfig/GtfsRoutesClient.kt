package app.remoteconfig

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Pair as ValuePair

class GtfsRoutesClient {
    val baseUrl: String
        get() = serverUrl
    val client = sharedClient

    companion object {
        /** Setting: the realtime server's base URL (this machine by default). */
        @JvmStatic
        var serverUrl = "http://localhost:8080/gtfsroutes"

        /**
         * For example, an entry written at 1000 ms is served until just before 16000 ms.
         */
        private const val CACHE_TTL_MS = 15_000L
        private const val CACHE_MAX_ENTRIES = 64
        val sharedClient = HttpCache.getClient(10, 10)
        val routeCache = ConcurrentHashMap<String, ValuePair<Long, Any>>()
    }

    // Returns a cached result younger than CACHE_TTL_MS, otherwise fetches and caches a non-null one.
    suspend fun getOrFetch(key: String, fetch: suspend () -> Any?): Any? {
        val now = System.currentTimeMillis()
        val cached = routeCache[key]
        if (cached != null && now - cached.first < CACHE_TTL_MS) return cached.second
        val result = fetch()
        // Null results are not cached, so the next call fetches again.
        if (result == null) return null
        routeCache[key] = ValuePair(now, result)
        // Past 64 entries only expired ones are removed, so the map can stay above the limit while
        // all are fresh.
        if (routeCache.size > CACHE_MAX_ENTRIES) {
            routeCache.entries.removeIf { now - it.value.first >= CACHE_TTL_MS }
        }
        return result
    }

    suspend fun fetchVehicle(vehicleId: String): Any? =
        getOrFetch("vehicles/$vehicleId") { RealtimeFetchContinuation(this, vehicleId, null, 1).invoke() }

    // Written from its callers (RouteTripUpdatesFetch, and RealtimeFetchContinuation, whose request body this is).

    /** The body of a successful answer to [path] under the base URL with [params], or null, fetched on the IO dispatcher. */
    suspend fun get(path: String, vararg params: ValuePair<String, String>): String? =
        withContext(Dispatchers.IO, GtfsRequestContinuation(this, path, arrayOf(*params), null) as suspend CoroutineScope.() -> Any?) as String?

    /** The line's vehicles on the road (TransitViewModel: the details of its expanded trips), or null when not reached. */
    suspend fun fetchTripDetails(routeId: String): List<Any?>? = fetchVehicle(routeId) as List<Any?>?
}
