package app.remoteconfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the input block under a mutex held with user-input priority; the variant value is stored
 * but never changes what runs.
 */
class UserInputFetchJob(
    val host: ConfigHost,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    // Both variants run the same block under user-input priority.
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(PriorityMutateTask(UserInputMode.UserInput, host.inputMutex, InputActionLambda(1, null), null))
    }
}
