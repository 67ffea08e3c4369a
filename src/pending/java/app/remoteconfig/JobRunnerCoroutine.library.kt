package app.remoteconfig

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the refresh work under the owner's mutex while marking the owner as refreshing,
 * and always resets the flags and completes the owner's signal afterwards.
 */
class JobRunnerCoroutine(
    private val owner: RefreshOwner,
    private val animatable: FloatAnimator,
    private val callback: ScrollDeltaProvider,
    private val delayMillis: Long,
) {

    lateinit var scope: CoroutineScope

    suspend fun execute() {
        val signal = owner.refreshSignal
        val job: JobHandle2 = ScopeProvider.jobOf(this.scope.context())

        try {
            owner.isRefreshing = true
            val block = CountdownTask(animatable, owner, callback, delayMillis, job, null)
            // The flag is set before the mutex is taken, so it already reads true while the work
            // waits for the lock.
            owner.mutex.mutate(UserInputMode.Default, block)
            signal.markDone()
        } catch (e: CancellationException) {
            owner.isRefreshing = false
            // Cancellation is handed to the signal; other failures finish it with null and are
            // rethrown.
            signal.finish(e)
            owner.pendingRefresh = false
            throw e
        } catch (e: Throwable) {
            owner.isRefreshing = false
            signal.finish(null)
            owner.pendingRefresh = false
            throw e
        }

        // These reset lines run only on success, since both catch blocks rethrow.
        owner.isRefreshing = false
        signal.finish(null)
        owner.pendingRefresh = false
    }
}
