/*
 * Passes input to the collector's b method, wrapped in dt5 when mode is 0 and passed as is for any
 * other mode.
 */
package app.remoteconfig

class ScopedCollector(
    private val mode: Int,
    private val collector: tu4,
    private val input: ct5,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                collector.b(dt5(input))
            }

            else -> {
                collector.b(input)
            }
        }
    }
}
