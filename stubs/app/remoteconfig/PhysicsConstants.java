package app.remoteconfig;

/**
 * Stand-in for an invented name: the deceleration rate of animation's spline-based fling (private
 * there), ln(0.78) / ln(0.9).
 */
public final class PhysicsConstants {
    public static final float SCALE = (float) (Math.log(0.78) / Math.log(0.9));

    private PhysicsConstants() {
    }
}
