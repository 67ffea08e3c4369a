/*
 * Zero-argument function that reads a float from an animation host's value source and returns it
 * boxed.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

/**
 * Reads the current float value of an animation; kind 1 returns {@link Float#NaN} when reading
 * the value fails.
 */
public final class FloatAnimationState implements Function0 {
    public final int kind;
    public final AnimationHost animationHost;

    public FloatAnimationState(AnimationHost animationHost, int kind) {
        this.kind = kind;
        this.animationHost = animationHost;
    }

    @Override
    public final Object invoke() {
        float value;
        switch (kind) {
            // Kind 0 lets any exception from getFloatValue propagate to the caller.
            case 0:
                value = animationHost.holder.valueSource.getFloatValue();
                break;
            // Every kind other than 0 takes this path. Any Throwable, Errors included, is caught,
            // wrapped and then replaced with NaN. Example: if the read throws, obj becomes a
            // FailureResult, then Float NaN, and invoke returns NaN.
            default: {
                Object obj;
                try {
                    obj = animationHost.holder.valueSource.getFloatValue();
                } catch (Throwable th) {
                    obj = new FailureResult(th);
                }
                if (obj instanceof FailureResult) {
                    obj = Float.valueOf(Float.NaN);
                }
                value = ((Number) obj).floatValue();
                break;
            }
        }
        return value;
    }
}
