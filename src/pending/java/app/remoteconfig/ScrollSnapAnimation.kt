/*
 * Mode 0 hands yp.q a ze built from controller, value and animator. Other modes reset the
 * controller, store value in tv, and send the animator an event code.
 */
package app.remoteconfig

class ScrollSnapAnimation(
    private val mode: Int,
    private val controller: ro6,
    private val value: Any?,
    private val animator: jy7,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                yp.q(ze(controller, value, animator, null))
            }

            else -> {
                val tv = controller.c
                controller.I()
                controller.n = Long.MIN_VALUE
                controller.O(0.0f)
                // -4 when value matches d, -5 when it equals tv's old value (read before tv is
                // overwritten), else -3, which also calls S.
                val event = when {
                    n48.g(value, controller.d.value) -> -4.0f
                    n48.g(value, tv.value) -> -5.0f
                    else -> -3.0f
                }
                animator.t(value)
                animator.q(0L)
                tv.value = value
                controller.O(0.0f)
                controller.A(value)
                animator.m(event)
                if (event == -3.0f) {
                    controller.S()
                }
                animator.l()
            }
        }
    }
}
