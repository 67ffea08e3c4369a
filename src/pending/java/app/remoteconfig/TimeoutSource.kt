/*
 * Enabled, this time source waits on or advances its holder's timer; disabled, both methods yield
 * zero.
 */
package app.remoteconfig

class TimeoutSource(
    val holder: TimerSource,
    var enabled: Boolean
) : TimeSourceDefaults {

    /**
     * A stopped holder skips the wait, but the zero delay still passes through ResultValue.offset.
     */
    override suspend fun sampleAt(
        previous: Long,
        current: Long
    ): ResultValue {
        var delayMs = 0L
        if (enabled) {
            if (!holder.stopped) {
                delayMs = holder.awaitTick(current).value
            }
            delayMs = ResultValue.offset(current, delayMs)
        }
        return ResultValue(delayMs)
    }

    /**
     * An idle timer consumes nothing. Otherwise current is converted into the timer's internal
     * units, advanced, and converted back to nanoseconds.
     */
    override fun offsetTicks(
        previous: Long,
        current: Long,
        source: Int
    ): Long {
        val consumed = if (enabled) {
            val timerSource = holder
            val timer = timerSource.timer
            if (!timer.isIdle) {
                val adjusted = timerSource.toInternal(timerSource.fromNanos(current))
                val advanced = timer.advance(adjusted)
                timerSource.toNanos(timerSource.toInternal(advanced))
            } else {
                0L
            }
        } else {
            0L
        }
        return consumed
    }
}
