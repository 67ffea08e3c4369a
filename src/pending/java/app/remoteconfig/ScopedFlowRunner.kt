package app.remoteconfig

import kotlinx.coroutines.CoroutineScope

/** Runs one of two tasks on [inputScope], selected by [kind]. */
class ScopedFlowRunner(
    private val inputScope: rp5,
    private val source: LoadController,
    private val kind: Int,
) {

    /**
     * Any kind other than 0 casts inputScope to ja7, which throws ClassCastException if the scope
     * is another type.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> f09.h(inputScope, ForwardingLoader(scope, source, null))
            else -> (inputScope as ja7).T0(DeltaLoader(scope, source, null))
        }
    }
}
