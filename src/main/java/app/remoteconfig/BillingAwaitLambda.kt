package app.remoteconfig

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The billing await step of BillingRepository.delayedRefresh: suspends until the billing set-up
 * has answered, that is until the initialization status has left the start and pending states.
 */
class BillingAwaitLambda(
    private val repository: BillingRepository,
    completion: Continuation<*>?,
    arity: Int
) : suspend (CoroutineScope) -> BillingState {
    override suspend fun invoke(scope: CoroutineScope): BillingState =
        repository.state.first {
            it.initializationStatus !is DefaultInstance && it.initializationStatus !is IapPending
        }
}
