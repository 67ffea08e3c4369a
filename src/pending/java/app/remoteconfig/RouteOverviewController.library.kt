// A decompiled copy of foundation 1.13's MouseWheelScrollingLogicImpl (javap: extends NonTouchScrollingLogic, the unlimited channel of MouseWheelScrollDelta, sumOrNull, trackVelocity, onScrollingEvent); the library runs its own. Not compiled.
package app.remoteconfig

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

class RouteOverviewController(timer: TimerSource, scopeProvider: ScopeProvider, density: Density) : EventDispatcher(timer, scopeProvider, density) {
    var throwingHandler: ThrowingHandler? = null
    /**
     * Int.MAX_VALUE is Channel.UNLIMITED, so trySend fails only once the channel is closed.
     */
    val pendingRoutes: Channel<RouteBounds> = Channel(Int.MAX_VALUE)

    companion object {
        // Drains the channel and folds every pending event into a single one.
        @JvmStatic
        fun mergeRoutes(channel: Channel<RouteBounds>): RouteBounds? {
            val reader = ChannelReader(channel, 1)
            var merged: RouteBounds? = null
            val bounds = iteratorOf(ChannelDrainStep(reader, null, 4))
            // Events are folded in arrival order, with the earlier result as the receiver of
            // merge. The result is null when nothing was pending.
            while (bounds.hasNext()) {
                var next = bounds.next() as RouteBounds
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }

    suspend fun updateOverview(timer: TimerSource, b: RouteBounds) {
        val tracker = velocityTracker
        val event = Ref.ObjectRef<RouteBounds>()
        event.element = b
        val time = b.timeMillis
        val offset = b.offset
        // The packed offset holds x in the high 32 bits and y in the low 32 bits.
        tracker.xTracker.addDataPoint(time, Float.fromBits((offset shr 32).toInt()))
        tracker.yTracker.addDataPoint(time, Float.fromBits((offset and 0xffffffffL).toInt()))
        // The current event reaches the trackers before any queued ones. It is then merged with
        // them, so the drag step receives one combined event.
        val merged = mergeRoutes(pendingRoutes)
        if (merged != null) {
            val mergedTime = merged.timeMillis
            val mergedOffset = merged.offset
            tracker.xTracker.addDataPoint(mergedTime, Float.fromBits((mergedOffset shr 32).toInt()))
            tracker.yTracker.addDataPoint(mergedTime, Float.fromBits((mergedOffset and 0xffffffffL).toInt()))
            event.element = event.element.merge(merged)
        }
        runDrag(DragUpdateStep(this, timer, event, null, 12))
        // The velocity covers every point added above. Float.MAX_VALUE as the maximum leaves it
        // effectively uncapped, and it reaches onStopped only after runDrag returns.
        val velocity = velocityOf(
            tracker.xTracker.calculateVelocity(Float.MAX_VALUE),
            tracker.yTracker.calculateVelocity(Float.MAX_VALUE)
        )
        onStopped.invoke(velocity)
    }

    /**
     * Looks only at the first route, and returns overviewState when there is none. It returns true
     * if any send succeeded or overviewState is already set.
     */
    fun shouldShowOverview(hp: OverviewRequest): Boolean {
        val entry = hp.routes.firstOrNull() as RouteEntry?
        var show = false
        if (entry != null) {
            for (change in entry.items()) {
                // Flipping both sign bits negates the packed offset.
                val changeKey = 0x8000000080000000uL.toLong() xor change.panOffset
                if (source.magnitude(source.project(changeKey)) != 0.0f) {
                    show = pendingRoutes.trySend(RouteBounds(changeKey, change.uptimeMillis, false)).isSuccess || show
                }
            }
            val entryKey = 0x8000000080000000uL.toLong() xor entry.lastKey
            // With flags equal to 12, the entry event is queued even when its magnitude is zero,
            // and it carries true as its third argument.
            val override = hp.flags == 12
            if (source.magnitude(source.project(entryKey)) != 0.0f || override) {
                show = pendingRoutes.trySend(RouteBounds(entryKey, entry.uptimeMillis, override)).isSuccess || show
            }
        }
        return show || overviewState
    }
}
