/*
 * Mode 0 finishes a ConfigurationHelper; otherwise a set flag c on h reports failure and yields
 * null, else yl2.J runs with h.a and a jb built from h.
 */
package app.remoteconfig

class ScopeCloser(
    private val mode: Int,
    private var scope: Any?,
) {
    suspend fun run(): Any? = when (mode) {
        0 -> {
            val yb = scope as ConfigurationHelper
            yb.finish()
            Unit
        }

        else -> {
            val h = scope as h52
            if (h.c.get()) {
                Logger3.fail("This scope has already been closed.")
                null
            } else {
                yl2.J(
                    h.a,
                    jb(h, null, 4),
                )
            }
        }
    }
}
