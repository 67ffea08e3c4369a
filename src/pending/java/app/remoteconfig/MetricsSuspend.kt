/*
 * Reads a target value for the input and, unless it is NaN, animates from the current value toward
 * it with the given threshold and callback.
 */
package app.remoteconfig

internal class MetricsSuspend(
    private val owner: ConfigSource,
    private val threshold: Float,
    private val callback: MapConfig
) {
    suspend operator fun invoke(scope: AnchorScope, metrics: ValueFactory, input: OpenState) {
        val f = metrics.valueFor(input)
        if (f.isNaN()) return
        // A NaN current value falls back to 0, so the animation then starts from zero.
        val currentZoom = (owner.animation.current as l27).j().let { if (it.isNaN()) 0f else it }
        val be = LambdaDispatcher(16, scope)
        FloatPairCache.animate(currentZoom, f, threshold, callback, be)
    }
}
