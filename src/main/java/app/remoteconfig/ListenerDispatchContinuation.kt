/*
 * Swallows pointer input: each main-pass event has all its changes consumed, in a loop that ends
 * only on cancellation.
 */
package app.remoteconfig

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as CoroutineOwner
import androidx.compose.ui.input.pointer.PointerEventPass as EventPhase

private suspend fun CoroutineOwner.dispatchListeners() {
    while (true) {
        val batch = awaitPointerEvent(EventPhase.Main)
        batch.changes.forEach { it.consume() }
    }
}
