/*
 * Reacts to scroll input on a ScreenController, reading and returning 2D offsets packed into a
 * long: x is a float in the high 32 bits and y a float in the low 32 bits. elapsedNanos acts only
 * for input kind 1. It clamps x to a range derived from the controller's state, passes it through
 * decayCurve and leaves y unchanged. offsetTicks cancels a kind-2 call that has a non-zero x.
 */
package app.remoteconfig;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public final class NestedScrollAdapter implements TimeSourceDefaults {
    public final ScreenController scrollState;
    public final LayoutDirection layoutDirection;

    public NestedScrollAdapter(ScreenController screenController, LayoutDirection layoutDirection) {
        this.scrollState = screenController;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long elapsedNanos(int i, long j) {
        float clamped;
        float consumed;
        if (i == 1) {
            ScreenController state = this.scrollState;
            // Nothing is consumed when velocity is effectively zero or x is zero.
            if (Math.abs(state.velocity()) > 1.0E-6 && Math.abs(Float.intBitsToFloat((int) (j >> 32))) > 0.0f) {
                MeasuredItem item = state.currentItem();
                float start = state.velocity() * state.viewportSize();
                // The range spans contentSize+extraSize from start, on the side opposite
                // velocity's sign. For example, velocity 0.5, viewport 100 and sizes summing to 40
                // give start 50 and end 10, swapped to [10, 50], so an x of 70 clamps to 30.
                float end = (item.contentSize + item.extraSize) * (-Math.signum(state.velocity())) + start;
                // Order the clamp range by scroll direction.
                if (state.velocity() > 0.0f) {
                    float previousStart = start;
                    start = end;
                    end = previousStart;
                }
                float available = Float.intBitsToFloat((int) (j >> 32));
                clamped = ReflectionUtil.clamp(available, start, end);
                // In RTL, decayCurve gets the clamped value directly; otherwise it is applied to
                // the negated value and the result is negated back.
                if (this.layoutDirection == LayoutDirection.Rtl) {
                    consumed = state.decayCurve.apply(clamped);
                } else {
                    consumed = -state.decayCurve.apply(-clamped);
                }
                // Re-packs the consumed x together with the input y.
                return (((long) Float.floatToRawIntBits(consumed)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)))) & 4294967295L);
            }
        }
        return 0L;
    }

    @Override
    public final Object sampleAt(long j, long j2, Continuation continuation) {
        return new ResultValue(ResultValue.clampVelocity(j2, 0.0f, 0.0f, 1));
    }

    @Override
    public final long offsetTicks(long j, long j2, int i) {
        if (i == 2 && Float.intBitsToFloat((int) (j2 >> 32)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }
}
