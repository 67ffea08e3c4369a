/*
 * Records an offset reading when H is called with source 1, and y0 notes whether a source-1 call
 * carried a nonzero y component. b0 compares the current reading with the recorded one: above
 * threshold with a fling callback, it runs the fling and returns j. Otherwise it returns zero, or
 * a value built from 0 and a88.c of j if y0 saw movement.
 */
package app.remoteconfig

class NestedFlingBehavior(
    private val valueProvider: tv4,
    private val threshold: Float,
    private val flingProvider: tv4,
) : a35 {
    private var hasVelocity = false
    private var lastOffset = Float.NaN

    override fun H(i: Int, l: Long): Long {
        // Only the first source-1 call after a reset records; later calls keep that reading until
        // b0 clears it.
        if (i == 1 && lastOffset.isNaN()) {
            val value = valueProvider.value as (() -> Float)?
            lastOffset = if (value != null) value.invoke() else Float.NaN
        }
        return 0L
    }

    override suspend fun b0(l: Long, j: Long): a88 {
        var truncated = j
        val hadVelocity = hasVelocity
        val previousOffset = lastOffset
        // Both fields are cleared before any return, so each b0 consumes one gesture's state.
        hasVelocity = false
        lastOffset = Float.NaN
        val callback = valueProvider.value as (() -> Float)?
        val offset = if (callback == null) {
            0.0f
        } else {
            val current = callback.invoke()
            // For example, recorded 100 and now 160 gives 60, and with threshold 50 the fling
            // runs.
            if (previousOffset.isNaN()) 0.0f else current - previousOffset
        }
        val fling = flingProvider.value as (suspend () -> Unit)?
        if (!(offset > threshold) || fling == null) {
            return a88(
                if (!hadVelocity) {
                    0L
                } else {
                    zo8.f(0.0f, a88.c(truncated))
                },
            )
        }
        fling.invoke()
        return a88(truncated)
    }

    override fun y0(l: Long, l1: Long, i: Int): Long {
        // The low 32 bits hold the y component of the packed offset.
        if (i == 1 && Float.intBitsToFloat((l and 0xffffffffL).toInt()) != 0.0f) {
            hasVelocity = true
        }
        return 0L
    }
}
