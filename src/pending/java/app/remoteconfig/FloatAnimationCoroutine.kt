package app.remoteconfig

/**
 * Narrows the host's animatable to one unit above [startValue] and then repeats the animation
 * towards the upper bound without end.
 */
class FloatAnimationCoroutine(private val host: AnimatedHost, private val startValue: Float, private val duration: Int) {

    suspend fun execute() {
        val animatable = host.animatable ?: return
        val targetValue   = startValue + 1.0f
        // The bounds allow exactly one unit of travel, from startValue to startValue + 1.
        animatable.setBounds(startValue, targetValue)
        // Restart mode jumps back to startValue after each pass instead of reversing.
        val animationSpec = ObjectEquality.repeatForever(ObjectEquality.tween(duration, 0, Easing.standard, 2), PlaybackMode.Restart, 4)
        val predicate = FrameCallback(host, 0)
        AnimatedValue2.animateTo(animatable, targetValue, animationSpec, null, predicate, 4)
    }

}
