/*
 * Routes vertical nested scrolls and flings to a DraggableSheetState. Upward movement goes to the
 * sheet before the child whenever the sheet can fling; downward leftovers go to it after the
 * child.
 */
package app.remoteconfig

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollFlingConnection(
    val state: DraggableSheetState,
    val scope: CoroutineScope,
    val spec: FlingSpec,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Every user pre-scroll while enabled launches a separate settleState coroutine in scope.
        if (source == NestedScrollSource.UserInput && state.enabled.value) {
            scope.launch { state.settleState() }
        }
        return when {
            available.y < 0f && source == NestedScrollSource.UserInput && state.canFling() ->
                Offset(0f, state.consumeFling(available.y))
            else -> Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = when {
        available.y > 0f && source == NestedScrollSource.UserInput -> Offset(0f, state.consumeFling(available.y))
        else -> Offset.Zero
    }

    /**
     * Animates with whatever velocity the child left and claims all of it.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        state.animateFling(available.y, spec)
        return available
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // An upward fling the sheet can take is animated before the child sees it; otherwise
        // Velocity.Zero lets the child fling first.
        if (available.y < 0f && state.canFling()) {
            state.animateFling(available.y, spec)
            return available
        }
        return Velocity.Zero
    }
}
