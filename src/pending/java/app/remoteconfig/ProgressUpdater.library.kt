/*
 * Launches a start block with the packed pointer position, waits for the gesture result, then
 * launches a release block with that flag. Both blocks are launched in scope, so invoke does not
 * wait for them to finish.
 */
package app.remoteconfig
import androidx.compose.runtime.MutableState;

class ProgressUpdater(
    private val scope: TaskScope,
    private val state: MutableState,
    private val sink: StateSink
) {

    suspend operator fun invoke(receiver: TimeoutScope, position: PointerPosition) {
        val packedPosition = position.packedValue
        CoroutineBuilders.launch(scope, null, null, PressStartBlock(state, packedPosition, sink, null, 4), 3)
        val released = receiver.awaitResult() as Boolean
        CoroutineBuilders.launch(scope, null, null, PressReleaseBlock(state, released, sink, null), 3)
    }
}
