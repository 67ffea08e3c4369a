package app.remoteconfig

class TimedRequestRunner(
    private val mode: Int,
    private val delay: Long,
    private val receiver: Any?,
    private val target: Any?,
) {
    suspend fun run(scope: y51) {
        when (mode) {
            0 -> {
                val gj = (target as mp1).L
                // Mode 0 hands delay to the target as a c85.
                gj.a(scope, c85(delay))
            }

            1 -> {
                val zz = target as zz6
                val m = receiver as xz6
                m.a.a(z23(delay), zz.p)
            }

            // Modes 2 and 3 both end in LocalCache.update; mode 3 first reaches the cache through
            // the weather repository.
            2 -> {
                val m = receiver as LocalCache
                val s = target as String
                LocalCache.update(m, delay, s)
            }

            else -> {
                val m = (receiver as WeatherRepositoryHolder).repository
                val s = target as String
                LocalCache.update((m as WeatherRepository).cache, delay, s)
            }
        }
    }
}
