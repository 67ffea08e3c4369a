/*
 * Picks a target sheet state from mode and animates the host to it, passing the listener and a
 * zero final argument.
 */
package app.remoteconfig

import kotlinx.coroutines.CoroutineScope

// Animates the sheet to a fixed state, or for mode 3 to the state that follows the current one.
class SheetStateSetter(
    private val mode: Int,
    private val sheetController: ConfigHost,
    private val listener: MarkerInterface5,
) {
    suspend fun run(scope: CoroutineScope) {
        // Modes 1 and 2 both go to Peek, and any value other than 0, 1 or 2 takes the else branch,
        // not only 3.
        when (mode) {
            0 -> sheetController.animateTo(SheetState.Half, listener, 0f)
            1 -> sheetController.animateTo(SheetState.Peek, listener, 0f)
            2 -> sheetController.animateTo(SheetState.Peek, listener, 0f)
            else -> {
                val state = sheetController.currentState()
                // Starting from Peek, repeated calls cycle Peek, Full, Half, Peek, while Hidden
                // steps to Peek.
                val next = when (state) {
                    SheetState.Hidden -> {
                        SheetState.Peek
                    }
                    SheetState.Full -> {
                        SheetState.Half
                    }
                    SheetState.Peek -> {
                        SheetState.Full
                    }
                    SheetState.Half -> {
                        SheetState.Peek
                    }
                }
                sheetController.animateTo(next, listener, 0f)
            }
        }
    }
}
