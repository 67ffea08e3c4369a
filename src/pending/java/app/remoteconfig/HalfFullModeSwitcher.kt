/*
 * When fullMode is set, applies Full or Half (chosen by isFull) to styleHolder with mode and 0.0f.
 * Otherwise, when showPanel is set, passes offsetX and offsetY to the overlay held in
 * visibilityState, and does nothing when that state holds null.
 */
package app.remoteconfig

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// ── Half / full modes ─────────────────────────────────────────────────────────
class HalfFullModeSwitcher(private val fullMode: Boolean, private val styleHolder: ConfigHost, private val isFull: Boolean, private val mode: MarkerInterface5, private val showPanel: Boolean, private val offsetX: Int, private val offsetY: Int, private val visibilityState: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(vScope: CoroutineScope) {
        if (fullMode) {
            val sheet = if (isFull) SheetState.Full else SheetState.Half
            styleHolder.applyMode(sheet, mode, 0.0f)
        } else if (showPanel) {
            (visibilityState.value as RouteMapOverlay?)?.setCameraOffset(offsetX, offsetY)
        }
    }
}
