package app.remoteconfig

import kotlin.math.max

/**
 * Fling behavior that caps the velocity and damps positive flings close to the
 * Hidden anchor before handing off to [animator]. [onSettled] runs afterwards
 * unless [state] reports g().
 */
class SwipeSettler(
    val scroll: w98,
    val state: cy6,
    val density: hi1,
    val animator: u17,
    val onSettled: () -> Unit,
) : g92 {

    /**
     * Positive velocity heads toward Hidden; negative flings are only clamped to the limit.
     */
    override suspend fun a(scope: tm6, initialVelocity: Float): Float {
        val draggableState = state.e
        val limit = scroll.e()
        var velocity = initialVelocity.coerceIn(-limit, limit)
        if (velocity > 0.0f) {
            val anchors = draggableState.c()
            if (anchors.c(dy6.Hidden)) {
                // Clamped at zero so being at or past Hidden gives a zero fraction rather than a
                // negative one.
                val distanceToHidden = max(0.0f, draggableState.c().f(dy6.Hidden) - draggableState.f())
                val slowdownZone = density.c0(125.0f)
                if (distanceToHidden < slowdownZone) {
                    val fraction = distanceToHidden / slowdownZone
                    // Quadratic damping: at half the 125-unit zone the velocity drops to a
                    // quarter.
                    velocity *= fraction * fraction
                    val minimumVelocity = density.c0(125.0f)
                    // A fling that started at or above the same 125-unit threshold keeps at least
                    // that speed, so it still reaches Hidden.
                    if (initialVelocity >= minimumVelocity) {
                        velocity = max(velocity, minimumVelocity)
                    }
                }
            }
        }
        // The finally block runs onSettled even when the animation throws or is cancelled, unless
        // g() reports true.
        try {
            return animator.a(scope, velocity)
        } finally {
            if (!state.g()) {
                onSettled()
            }
        }
    }
}
