/*
 * Maps an integer step to a single animateTo call on one Float animatable, choosing a target value
 * and animation spec for each step.
 */
package app.remoteconfig

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

// Runs the animation selected by [step] on the given animatable
private suspend fun animationSequence(step: Int, animLegVisibility: Animatable<Float, AnimationVector1D>) {
	when (step) {
		// Without a spec, animateTo uses its default spring.
		0 -> animLegVisibility.animateTo(0f)
		// Linear 4666 ms spin toward 360 that restarts from the start value each cycle; it
		// suspends until cancelled.
		1   -> animLegVisibility.animateTo(
			360f,
			infiniteRepeatable(
				tween(4666, easing = LinearEasing),
				RepeatMode.Restart
			)
		)
		2   -> animLegVisibility.animateTo(0f, tween(150))
		// Damping ratio 0.5 gives a visible overshoot before settling at 0.
		3   -> animLegVisibility.animateTo(0f, spring(0.5f, 1500.0f))
		// Pulses between the start value and 1.08 every 3000 ms, reversing direction; it also
		// suspends until cancelled.
		4    -> animLegVisibility.animateTo(
			1.08f,
			infiniteRepeatable(
				tween(3000, easing = LinearEasing),
				RepeatMode.Reverse
			)
		)
		5 -> animLegVisibility.animateTo(0f, tween(180))
		else -> animLegVisibility.animateTo(0f, tween(180))
	}
}
