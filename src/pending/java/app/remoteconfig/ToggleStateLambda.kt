/*
 * Reacts to the active flag: on a switch from inactive to active with snapOnShow set, it applies
 * the departure list toward a target fraction under the animator's mutex, then records the flag
 * and, while active, advances the animator to its current index immediately.
 */
package app.remoteconfig

import androidx.compose.runtime.MutableState

suspend fun toggleState(
    active: Boolean, snapOnShow: Boolean,
    animator: SnapScrollAnimator, anchor: OffsetState, animated: Boolean, initialVelocity: Float,
    wasActive: MutableState<Boolean>
) {
    // Only when switching from inactive to active.
    if (active && !wasActive.value && snapOnShow) {
        val value = animator.selection.value as OffsetState?
        if (animator.activeDrag.value != null) { ErrorLogger.fail(); return }
        val floatValue = (animator.offset.value as Number).toFloat()
        // The target is 1 whenever the offset is negative, whatever the selection, and 0
        // otherwise.
        val targetFraction = if (floatValue < 0f && value == null || value != null && floatValue < 0f) 1f else 0f
        val value1 = animator.selection.value as OffsetState?
        val changed = !(targetFraction == (animator.fraction.value as Number).toFloat())
        animator.mutex.mutate {
            animator.applyDepartureList(value1, targetFraction, changed)
        }
    }
    wasActive.value = active
    if (active) {
        val floatValue = (animator.fraction.value as Number).toFloat()
        val index = animator.currentIndex()
        animator.mutex.mutate {
            animator.advance(index, animated, initialVelocity, anchor, floatValue, SnapMode.Immediately)
        }
    }
}
