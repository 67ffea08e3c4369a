/*
 * Animates the owner's offset between minValue and maxValue while marking the owner as animating,
 * then sets the offset to the anchor stored for key. It returns Unit if that anchor exists and
 * null otherwise, and the finally block clears the flag even on failure or cancellation.
 */
package app.remoteconfig

class FlaggedAnimationRunner(
    private val owner: ConfigHost,
    private val minValue: Float,
    private val maxValue: Float,
    private val spec: MapConfig,
    private val key: SheetAnchor
) {

    suspend fun run(): Unit? {
        val isAnimating = owner.animationRunning
        (isAnimating as ObservableState).value = true
        try {
            FloatPairCache.animateFloat(
                owner.currentOffset(),
                minValue,
                maxValue,
                spec,
                OffsetUpdateBlock(1, owner)
            )
            var result: Unit? = null
            val value = owner.anchors()[key] as Float?
            if (value != null) {
                owner.offsetHolder.update(value)
                result = Unit
            }
            return result
        } finally {
            (isAnimating as ObservableState).value = false
        }
    }
}
