package app.remoteconfig

import kotlin.math.abs

private class ZoomAnimationContinuation(
    private val zoomState: ScreenController,
    private val targetZoom: Int,
    private val delta: Float,
    private val animationSpec: MotionSpec
) {
    suspend fun ScrollSession.invoke() {
        val mapper = IndexMapper(this, zoomState, 1)
        val target = targetZoom

        val defaults = LazyLayoutUtils.defaults
        val coerced = zoomState.coerceLevel(target)
        // The requested level is published clamped, but the animation below still aims at the raw
        // target.
        zoomState.requestedLevel.update(coerced)

        // A target outside the visible range in the direction of travel, 3 or more steps away,
        // is first snapped to within one visible range of it before animating the rest
        val zoomingIn = target > zoomState.level
        // Count of levels from the current one through the mapper's last index, e.g. level 4 and
        // last index 7 give 4.
        val visibleCount = mapper.lastIndex() - zoomState.level + 1
        val outOfView = (zoomingIn && target > mapper.lastIndex()) || (!zoomingIn && target < zoomState.level)

        if (outOfView && abs(target - zoomState.level) >= 3) {
            // With level 4, visibleCount 4 and target 12, the jump lands on 8, leaving 4 levels to
            // animate.
            val snapTarget = if (zoomingIn) {
                // Zooming IN: snap to visibleCount steps below target, not below the current level
                maxOf(target - visibleCount, zoomState.level)
            } else {
                // Zooming OUT: snap to visibleCount steps above target, not above the current level
                minOf(target + visibleCount, zoomState.level)
            }
            mapper.snapTo(snapTarget)
        }

        // The delta is added on top of the remaining distance so the animation ends offset from
        // the target level.
        val distance = mapper.distanceTo(target) + delta
        val previous = ClockRef()
        val callback = AnimationStepCallback(18, previous, mapper)
        FloatPairCache.animateValue(0f, distance, animationSpec, callback)
    }
}
