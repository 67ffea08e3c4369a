// A decompiled copy of foundation 1.13's text drag lambdas (javap): kind 0 CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1, kinds 1 and 2 LongPressTextDragObserverKt$detectDownAndDragGesturesWithObserver$2$1 / $2$2 (PointerInputScope, TextDragObserver); the library runs its own. Not compiled.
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
            1 -> f09.h(scope, FlowDelegate(extra, null, 3))
            else -> uo1.d(
                scope,
                BindingOne(extra, 0),
                BindingTwo(extra, 0),
                BindingTwo(extra, 1),
                LambdaDispatcher(28, extra)
            )
        }
    }
}
