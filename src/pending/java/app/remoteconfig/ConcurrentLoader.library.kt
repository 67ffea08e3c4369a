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
