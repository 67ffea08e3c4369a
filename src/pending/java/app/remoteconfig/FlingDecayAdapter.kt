/*
 * Bridges nested scroll and fling callbacks to `state.dragState`. Pre-scroll consumes only
 * negative vertical deltas, while post-scroll takes any nonzero leftover; both act only when `i`
 * is 1. Each moves the drag target to the predicted offset and reports the offset change packed
 * into a `Long`. Fling callbacks pass the vertical velocity to `state.fling`. Offsets and
 * velocities are packed with horizontal in the high 32 bits and vertical in the low 32 bits.
 */
package app.remoteconfig

class FlingDecayAdapter(
    val state: CubicBezierEasing2,
    val scope: DecayConfig,
) : TimeSourceDefaults {

    override fun preScroll(i: Int, l: Long): Long {
        // The vertical component sits in the low 32 bits.
        val velocity = Float.fromBits((l and 0xffffffffL).toInt())
        // Zero, positive and NaN deltas all fail `< 0f`, so they return 0 and nothing is consumed.
        if (!(velocity < 0f) || i != 1) return 0L
        val predictedOffset = state.dragState.offsetForDelta(velocity)
        // The difference between the predicted and current offsets is reported back as the
        // consumed amount.
        val deltaOffset = predictedOffset - state.dragState.currentOffset()
        (state.dragState.dragTarget as DragTarget).moveTo(predictedOffset)
        return packFloat(deltaOffset)
    }

    // Packs (0, f) into one Long: horizontal in the high 32 bits, vertical in the low 32 bits.
    fun packFloat(f: Float): Long {
        val zeroBits = 0.0f.toRawBits().toLong()
        // `toLong` sign-extends, so without the mask a negative `f` would fill the high half with
        // ones.
        return (f.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
    }

    override suspend fun offsetTicks(j: Long, l: Long): ResultValue {
        val velocity = ResultValue.y(l)
        val decayedVelocity = state.fling(scope, velocity)
        // The horizontal part of `j` is kept and the vertical part is replaced with the value
        // `fling` returned.
        val remainingVelocity = ZipFilter.pack(ResultValue.x(j), decayedVelocity)
        return ResultValue(remainingVelocity)
    }

    override suspend fun sample(i: Long): ResultValue {
        val velocity = ResultValue.y(i)
        val decaySpec = state.dragState
        // A fling runs only when the offset is above the lower bound and the velocity is negative;
        // the whole of `i` is then reported as consumed.
        val isSettled =
            decaySpec.currentOffset() > (decaySpec.bounds().minValue()) && velocity < 0f
        return if (isSettled) {
            state.fling(scope, velocity)
            ResultValue(i)
        } else {
            ResultValue(0L)
        }
    }

    override fun postScroll(l: Long, l1: Long, i: Int): Long {
        val velocity = Float.fromBits((l1 and 0xffffffffL).toInt())
        // Unlike pre-scroll, any nonzero leftover is taken, in either direction.
        if (i != 1 || velocity == 0f) return 0L
        val predictedOffset = state.dragState.offsetForDelta(velocity)
        val deltaOffset = predictedOffset - state.dragState.currentOffset()
        (state.dragState.dragTarget as DragTarget).moveTo(predictedOffset)
        return packFloat(deltaOffset)
    }
}
