/*
 * Runs as a coroutine body that writes into the shared state after a delay chosen by kind. Kind 0
 * writes true after 300 ms, kind 1 writes false after 5 s, and any other kind keeps writing the
 * current OffsetDateTime.
 */
package app.remoteconfig

import androidx.compose.runtime.MutableState
import java.time.OffsetDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class DelayedVisibilityFlag(private val kind: Int, private val visibility: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(vScope: CoroutineScope) {
        when (kind) {
            0 -> {
                delay(300L)
                visibility.value = true
            }
            1 -> {
                delay(5_000L)
                visibility.value = false
            }
            else -> {
                // Nothing is written during the first 30 seconds, so the state keeps its earlier
                // value until then. The loop stops only when the coroutine is cancelled.
                delay(30_000L)
                // Refreshes the stored time every 30 seconds for as long as the coroutine runs.
                while (true) {
                    val time = OffsetDateTime.now()
                    visibility.value = time
                    delay(30_000L)
                }
            }
        }
    }
}
