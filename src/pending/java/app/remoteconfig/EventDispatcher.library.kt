// A decompiled copy of foundation 1.13's NonTouchScrollingLogic (javap: scrollLogic, onScrollStopped, density,
// isScrolling, the DifferentialVelocityTracker, consume(PointerEvent) over its changes, userScroll); the base of
// RouteOverviewController (MouseWheelScrollingLogicImpl). Library code: not compiled.
package app.remoteconfig

import kotlinx.coroutines.coroutineScope

abstract class EventDispatcher(
        val context: TimerSource,
        val body: (Any?, Any?) -> Any?,
        var listener: DispatchListener
        ) {

    val listeners: TaskHolder = TaskHolder(1)
    var running: Boolean = false

    companion object {
        fun notifyAll(group: ListenerGroup) {
            val entries = group.entries
            val size = entries.size
            // The size is read once, so entries added during dispatch are not notified in this
            // pass.
            for (i in 0 until size) {
                entries[i].dispatch()
            }
        }
    }

    suspend fun execute(action: (Any?, Any?) -> Any?) {
        // Running is cleared only when the block returns normally; if the scoped action throws it
        // stays true.
        running = true
        coroutineScope(ScopedActionLambda(this, action, null, 19))
        running = false
    }
}
