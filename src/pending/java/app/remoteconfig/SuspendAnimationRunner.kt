/*
 * Animates a float from 0 to duration using spec, passing updates to a ValueUpdateBlock bound to
 * item and the owner dispatcher.
 */
package app.remoteconfig

class SuspendAnimationRunner(
    private val duration: Float,
    private val spec: MapConfig,
    private val item: ClockRef?
) {

    suspend operator fun invoke(owner: TaskDispatcher2) {
        FloatPairCache.animateFloatDefault(
            0.0f,
            duration,
            spec,
            ValueUpdateBlock(23, item, owner),
            4
        )
    }
}
