/*
 * Steps a float animation on the context's frame clock and calls the action after each frame, with
 * isRunning rejecting overlapping calls.
 */
package app.remoteconfig

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimator(config: MapConfig) {

    @JvmField
    var velocity = 0f
    @JvmField
    var isRunning = false
    @JvmField
    var lastFrameTime = Long.MIN_VALUE

    @JvmField
    val rawState = config.create(Spring.defaultSpec)

    @JvmField
    var target: FloatValue = ZERO

    suspend fun animateTo(state: TaskDispatcher3, action: ActionDispatcher2) {
        if (isRunning) {
            Preconditions.fail("animateToZero called while previous animation is running")
        }

        val scaleSource = coroutineContext[LockObject.key] as ScaleSource?
        val scale = scaleSource?.scale() ?: 1f

        isRunning = true
        try {
            // A context scale of 0 ends this loop after at most one frame.
            do {
                // Stepping stops once speed drops below 0.01, for example at velocity 0.005.
                if (abs(velocity) < 0.01f) break

                Checks.frameClock(coroutineContext)
                    .withFrame(FrameUpdate(this, scale, state, 4))

                action()
            } while (scale != 0f)

            // A small non-zero velocity still gets one last frame; only exactly zero skips it.
            if (abs(velocity) == 0f) return

            Checks.frameClock(coroutineContext)
                .withFrame(DispatchLambda4(2, this, state))

            action()
        } finally {
            isRunning = false
            lastFrameTime = Long.MIN_VALUE
            target = ZERO
        }
    }

    companion object {
        val ZERO = FloatValue(0f)
    }
}
