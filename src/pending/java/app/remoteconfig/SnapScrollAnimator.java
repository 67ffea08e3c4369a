/*
 * Drives a progress value in 0..1 from frame timestamps. advance turns the time since the previous
 * frame into a fraction of the configuration's duration and moves rawPosition in the derived
 * direction. When the position passes an end it wraps around and counts passes until maxCount is
 * reached. updatePosition stores the raw value and publishes it in displayValue, rounded down to
 * whole 1/frameRate steps when snapToSteps is on. getValue returns displayValue. advance returns
 * false once the count limit is hit or when blocker is set.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

/**
 * Frame-driven progress state.
 * <p>
 * Advances a raw position by the elapsed frame time, counts completed passes and can snap
 * the displayed value to whole steps of the current configuration.
 * </p>
 */
public final class SnapScrollAnimator implements FontState {
    public final MutableState enabled = androidx.compose.runtime.e.e(Boolean.FALSE);
    public final MutableState count = androidx.compose.runtime.e.e(1);
    public final MutableState stepCount = androidx.compose.runtime.e.e(1);
    public final MutableState dragging = androidx.compose.runtime.e.e(Boolean.FALSE);
    public final MutableState blocker = androidx.compose.runtime.e.e(null);
    public final MutableState scale = androidx.compose.runtime.e.e(Float.valueOf(1.0f));
    public final MutableState snapToSteps = androidx.compose.runtime.e.e(Boolean.FALSE);
    public final DerivedValue direction = DerivedStateFactory.create(new SnapScrollStateLambda(this, 1));
    public final MutableState config = androidx.compose.runtime.e.e(null);
    public final MutableState rawPosition = androidx.compose.runtime.e.e(Float.valueOf(0.0f));
    public final MutableState displayValue = androidx.compose.runtime.e.e(Float.valueOf(0.0f));
    /**
     * Long.MIN_VALUE means no frame has been seen yet, so the first advance uses zero elapsed
     * time.
     */
    public final MutableState lastTimeNanos = androidx.compose.runtime.e.e(Long.MIN_VALUE);
    public final DerivedValue restValue = DerivedStateFactory.create(new SnapScrollStateLambda(this, 0));

    {
        // This derived state is created but not kept.
        DerivedStateFactory.create(new SnapScrollStateLambda(this, 2));
    }

    public final MutatorMutex pendingActions = new MutatorMutex();

    public final int getCount() {
        return ((Number) this.count.getValue()).intValue();
    }

    public final boolean advance(int maxCount, long frameTimeNanos) {
        final Keyframe2 keyframe2 = (Keyframe2) this.config.getValue();
        if (keyframe2 == null) {
            // With no configuration there is nothing to move, so advance returns true and leaves
            // lastTimeNanos untouched.
            return true;
        }
        long elapsedNanos = ((Number) this.lastTimeNanos.getValue()).longValue() == Long.MIN_VALUE ? 0L
                : frameTimeNanos - ((Number) this.lastTimeNanos.getValue()).longValue();
        this.lastTimeNanos.setValue(Long.valueOf(frameTimeNanos));
        if (this.blocker.getValue() == null) {
            if (this.blocker.getValue() == null) {
                // Long division first truncates the elapsed time to whole milliseconds, e.g.
                // 16,700,000 ns becomes 16, before dividing by the configuration's duration.
                float frameFraction = elapsedNanos / 1000000L / keyframe2.durationMillis();
                float progressDelta = ((Number) this.direction.getValue()).floatValue() * frameFraction;
                // overshoot measures how far the new position would pass the end it is heading
                // for: below 0 when direction is negative, above 1 otherwise. A negative value
                // means it stays inside; e.g. forward from 0.9 with delta 0.25 gives 0.15.
                float overshoot = ((Number) this.direction.getValue()).floatValue() < 0.0f
                        ? 0.0f - (((Number) this.rawPosition.getValue()).floatValue() + progressDelta)
                        : (((Number) this.rawPosition.getValue()).floatValue() + progressDelta) - 1.0f;
                if (overshoot < 0.0f) {
                    // The stored position is clamped to 0..1 before the delta is added, so an
                    // earlier out-of-range value cannot carry over.
                    updatePosition(ReflectionUtil.clamp(((Number) this.rawPosition.getValue()).floatValue(), 0.0f, 1.0f) + progressDelta);
                    return true;
                }
                // Worked case: overshoot 2.3 gives wraps 2, passes 3 and remainder 0.3, so the
                // position restarts at 0.3 going forward or 0.7 going backward.
                final int wraps = (int) (overshoot / 1.0f);
                final int passes = wraps + 1;
                // If the new passes would exceed maxCount, the position is set to restValue, the
                // count is pinned at maxCount, and false tells the caller to stop.
                if (getCount() + passes > maxCount) {
                    updatePosition(((Number) this.restValue.getValue()).floatValue());
                    setCount(maxCount);
                    return false;
                }
                setCount(getCount() + passes);
                final float remainder = overshoot - (wraps * 1.0f);
                updatePosition(((Number) this.direction.getValue()).floatValue() < 0.0f ? 1.0f - remainder : 0.0f + remainder);
                return true;
            }
            PlaybackErrors.unexpectedState();
            return false;
        }
        PlaybackErrors.unexpectedState();
        return false;
    }

    public final void setCount(int i) {
        this.count.setValue(i);
    }

    public final void setEnabled(boolean z) {
        this.enabled.setValue(z);
    }

    public final void updatePosition(float f) {
        // rawPosition keeps the unsnapped value, so repeated snapping never compounds rounding.
        this.rawPosition.setValue(f);
        if (((Boolean) this.snapToSteps.getValue()).booleanValue()) {
            final Keyframe2 cfg = (Keyframe2) this.config.getValue();
            if (cfg != null) {
                // Subtracting the remainder rounds down to a multiple of the step; e.g. frameRate
                // 30 gives steps of 1/30, so 0.51 is shown as 0.5.
                f -= f % (1.0f / cfg.frameRate);
            }
        }
        this.displayValue.setValue(f);
    }

    @Override
    public final Object getValue() {
        return ((Number) this.displayValue.getValue()).floatValue();
    }
}
