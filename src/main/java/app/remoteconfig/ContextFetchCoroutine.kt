package app.remoteconfig

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/**
 * Fetches the data for a coordinate twice (flag off, then on) and hands both results
 * to the owner on the main dispatcher.
 */
class ContextFetchCoroutine(private val owner: SourceOwner, private val latitude: Double, private val longitude: Double) {

    suspend fun execute() {
        val repo    = owner.source as WeatherRepository

        // The two fetches run one after another, not in parallel; the flag value is the only
        // difference.
        val firstResult = repo.getAirPollution(latitude, longitude, false, owner.context) as Signal

        val secondResult = repo.getAirPollution(latitude, longitude, true, owner.context) as Signal

        // Both results are handed over together, and only after the second fetch has finished.
        suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineBuilders.withContext(
            Dispatchers.Main,
            SwitchedSuspendLambda(owner, firstResult, secondResult, null, 17)
        , it) }
    }
}
