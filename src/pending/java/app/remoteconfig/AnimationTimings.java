/*
 * Fixed timing values: zero delay, 300 for enter, 400 for exit, and a corner radius of 16.
 */
package app.remoteconfig;

public final class AnimationTimings implements TimingSpec {
    @Override
    public final long delay() {
        return 0L;
    }

    @Override
    public final long enterDuration() {
        return 300L;
    }

    @Override
    public final long exitDuration() {
        return 400L;
    }

    @Override
    public final float cornerRadius() {
        return 16.0f;
    }
}
