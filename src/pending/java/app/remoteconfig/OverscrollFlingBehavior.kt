/*
 * Passes leftover nested-scroll offset and fling velocity to a ScrollController while enabled;
 * when disabled it consumes nothing.
 */
package app.remoteconfig

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class OverscrollFlingBehavior(val owner: ScrollController, var enabled: Boolean) : NestedScrollConnection {
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = if (enabled) {
            // Consumed velocity is available minus what owner.fling returns; while a fling is
            // already running, all of available counts as consumed.
            available - (if (owner.isFlinging) Velocity.Zero else owner.fling(available))
        } else Velocity.Zero

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            if (enabled && owner.scrollState.isScrolling().not()) {
                owner.toOffset(owner.applyDirection(owner.scrollState.dispatchDelta(owner.applyDirection(owner.toDelta(available)))))
            } else Offset.Zero
    }
