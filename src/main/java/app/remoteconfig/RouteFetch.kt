package app.remoteconfig

import androidx.appcompat.app.AppCompatDelegate
import com.lanvenor.nenativemap.LngLat
import kotlinx.coroutines.CoroutineScope
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation

/**
 * Written from its caller (RoutesLoader2, the search for other ways while a transit trip runs): one
 * search of the transit routing server from [origin] to [destination] leaving at [departure] (now
 * when null), with the default transit options, in the app's language (the rule of
 * NavigationApplication.getSelectedLanguage, which waits in src/pending: the app's chosen locale,
 * else "en"). The journeys found, or null when the server found none or could not be asked. R8
 * merged the two call sites into one class: kind 2 is the search from the requested departure,
 * kind 1 the one from the current stop's departure; both ask the same. The continuation argument
 * is R8's lambda constructor slot; callers pass null.
 */
class RouteFetch(
    private val origin: LngLat,
    private val destination: LngLat,
    private val departure: OffsetDateTime?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> List<TransitJourney>? {
    override suspend fun invoke(scope: CoroutineScope): List<TransitJourney>? {
        val result = TransitRepository().getTransitJourneys(
            fromLat = origin.latitude,
            fromLong = origin.longitude,
            toLat = destination.latitude,
            toLong = destination.longitude,
            language = AppCompatDelegate.getApplicationLocales().get(0)?.toLanguageTag() ?: "en",
            mode = TransitOptions(),
            departureTime = departure,
        )
        return (result as? TransitSuccess)?.journeys
    }
}
