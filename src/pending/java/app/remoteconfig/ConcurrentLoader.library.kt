// Library pieces of ConcurrentLoader (R8 merged these coroutine bodies of library classes into it; the real
// libraries run them themselves), not built (see stubs/README): kinds 1 and 2 (the else branch) are launched only by
// SwitchedSuspendLambda's library kind 2, foundation's SelectionGestures selectionGestureInput (its touch and mouse
// selection detectors, both started UNDISPATCHED; SwitchedSuspendLambda.library.java).
            1 -> f09.h(scope, FlowDelegate(extra, null, 3))
            else -> uo1.d(
                scope,
                BindingOne(extra, 0),
                BindingTwo(extra, 0),
                BindingTwo(extra, 1),
                LambdaDispatcher(28, extra)
            )

// Kind 0 and the class itself (pkgkt, javap of foundation 1.13): foundation's CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1
// (PointerInputScope, TextDragObserver), launched UNDISPATCHED by MultiTaskSuspendLambda case 0 ($2$1$1, made by
// PointerInputHandler, $2$1); with it the whole file is library code, moved here unchanged.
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
