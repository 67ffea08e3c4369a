/*
 * Runs one of three refresh tasks chosen by taskId: task 0 animates a colour target on state.flow,
 * task 1 animates the scale, and any other id resets the state. Both animations use a
 * density-based fill while expanded and UserInputMode.none() otherwise.
 */
package app.remoteconfig

import kotlinx.coroutines.CoroutineScope

class RefreshTaskCoroutine(private val taskId: Int, private val state: ScrollableFlowState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (taskId) {
            0 -> {
                // With no flow, task 0 does nothing.
                val mi = state.flow ?: return
                val lineWeight = state.config
                // Without explicit colors the theme's defaults are used.
                val c =
                    (lineWeight
                        ?: defaultColors(
                            state.readLocal(LocalThemeSpec).colorScheme,
                            state.readLocal(LocalContentStyle),
                        ))
                        .getScale(state.expanded, false, state.animated)
                val colorValues = ArgbColor(c)
                val r =
                    if (state.expanded) {
                        CoroutineUtils.fill(state.readLocal(LocalThemeSpec).density, 4)
                    } else {
                        UserInputMode.none()
                    }
                mi.animate(colorValues, r)
            }
            1 -> {
                val mi = state.scaleAnimation
                // The start scale applies only when the state is both animated and expanded.
                val scale =
                    if (state.animated && state.expanded) {
                        state.startScale
                    } else {
                        state.endScale
                    }
                val value = FloatState(scale)
                val r =
                    if (state.expanded) {
                        CoroutineUtils.fill(state.readLocal(LocalThemeSpec).density, 1)
                    } else {
                        UserInputMode.none()
                    }
                mi.animate(value, r)
            }
            else -> {
                state.reset()
            }
        }
    }
}
