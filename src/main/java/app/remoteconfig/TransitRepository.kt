package app.remoteconfig

import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import java.time.OffsetDateTime

/**
 * The transit routing server as the app asks it: where it is (a setting that points at this
 * machine by default), the HTTP client, and the last result of a search. Written here beside
 * TransitRouteTask, which it runs; both wait for HttpCache (and its ConfigSuspendLambda).
 */
class TransitRepository(val client: OkHttpClient = HttpCache.getClient(8, 10)) {
    val baseUrl: String
        get() = serverUrl

    /** The last search's result. */
    val result = MutableStateFlow<TransitResult?>(null)

    fun publish(result: TransitResult): TransitResult {
        this.result.value = result
        return result
    }

    suspend fun getTransitJourneys(
        fromLat: Double,
        fromLong: Double,
        toLat: Double,
        toLong: Double,
        language: String,
        mode: TransitOptions,
        departureTime: OffsetDateTime? = null,
    ): TransitResult = TransitRouteTask(fromLat, fromLong, toLat, toLong, language, mode, departureTime, this).run()

    companion object {
        /** Setting: the transit server's base URL. */
        @JvmStatic
        var serverUrl = "http://localhost:8080/gtfsroutes"
    }
}
