package app.remoteconfig

import androidx.compose.runtime.withFrameMillis
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive

class PeriodicTickCoroutine(var caseIndex: Int) : suspend (Any) -> Unit {

    override suspend fun invoke(receiver: Any) {
        // caseIndex picks the receiver type, so a mismatched receiver fails the cast with
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                // Waits for frame after frame as long as the scope stays active.
                val scope = receiver as CoroutineScope
                while (scope.coroutineContext.isActive) {
                    // Needs a MonotonicFrameClock in the coroutine context.
                    withFrameMillis { }
                }
            }

            else -> {
                // Publishes the current epoch second every 10 seconds, forever.
                val state = receiver as MutableStateFlow<Long>
                // Nothing ends this loop, so the only way out is cancellation of the calling
                // coroutine, which delay() observes and throws on.
                while (true) {
                    delay(10000L)
                    state.value = Instant.now().epochSecond
                }
            }
        }
    }
}
