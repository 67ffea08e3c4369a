package app.remoteconfig

import kotlinx.coroutines.CoroutineScope

/** Runs one of three tasks on [scope], selected by [kind]. */
class ConcurrentLoader(
    private val scope: rp5,
    private val extra: ValueFactory,
    private val kind: Int,
) {

    /**
     * Kind 0 ignores scope entirely; kind 1 runs on scope, and any other value binds extra through
     * two BindingTwo variants.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            0 -> yp.q(ConcurrentLoadTask(scope, extra, null, 2))
        }
    }
}
