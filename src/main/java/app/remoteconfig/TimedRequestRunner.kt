package app.remoteconfig

import kotlinx.coroutines.CoroutineScope as y51
import kotlin.coroutines.Continuation
import app.remoteconfig.SourceOwner as WeatherRepositoryHolder

class TimedRequestRunner(
    private val mode: Int,
    private val delay: Long,
    private val receiver: Any?,
    private val target: Any?,
) : suspend (y51) -> Unit {
    // The Java callers (WeatherCallback, WeatherActivity) launch it with the compiled lambda's
    // constructor: receiver, delay, target, the continuation slot (always null) and the mode.
    constructor(receiver: Any?, delay: Long, target: Any?, continuation: Continuation<*>?, mode: Int) : this(mode, delay, receiver, target)

    override suspend fun invoke(scope: y51) = run(scope)

    suspend fun run(scope: y51) {
        when (mode) {
            // Modes 2 and 3 both end in LocalCache.update; mode 3 first reaches the cache through
            // the weather repository.
            2 -> {
                val m = receiver as LocalCache
                val s = target as String
                m.update(delay, s)
            }

            else -> {
                val m = (receiver as WeatherRepositoryHolder).source
                val s = target as String
                (m as WeatherRepository).localSource.update(delay, s)
            }
        }
    }
}
