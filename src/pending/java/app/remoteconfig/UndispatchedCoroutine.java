/*
 * The constructor adds ContextElement.SECOND_ELEMENT to the context when absent and, unless the
 * continuation's context holds a CoroutineDispatcher under TaggedPolicy.ONE, passes the context
 * through PaddingModifier2.O and G and saves the pair. afterResume and afterCompletion call
 * restoreThreadContext first. afterResume then resumes the wrapped continuation with the context's
 * value installed and puts the earlier value back in a finally block.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine that saves the caller's thread context and restores it after resuming its continuation.
 */
public final class UndispatchedCoroutine extends ScopedCoroutine {
    /**
     * Volatile and only ever set to true; restoreThreadContext uses it to skip the ThreadLocal
     * when nothing was saved.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder;

    public final boolean tryRemoveThreadLocal() {
        boolean z;
        // Returns false only when a context was once saved and this thread's slot is now empty;
        // the slot is cleared in every case.
        boolean z2 = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        z = !z2;
        return z;
    }

    @Override
    public final void afterCompletion() {
        restoreThreadContext();
    }

    public final void restoreThreadContext() {
        if (this.threadLocalIsSet) {
            ValuePair valuePair = (ValuePair) this.contextHolder.get();
            if (valuePair != null) {
                PaddingModifier2.G((CoroutineContext) valuePair.first, valuePair.second);
            }
            this.contextHolder.remove();
        }
    }

    public final void saveThreadContext(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new ValuePair(coroutineContext, obj));
    }


    @Override
    public final void afterResume(Object obj) {
        UndispatchedCoroutine undispatchedCoroutineK;
        restoreThreadContext();
        Object objD = CompletionStates.D(obj);
        Continuation continuationParam1 = this.d;
        CoroutineContext context = continuationParam1.getContext();
        Object objO = PaddingModifier2.O(context, null);
        if (objO != PaddingModifier2.NO_CONTEXT_VALUE) {
            undispatchedCoroutineK = RouteTypes.K(continuationParam1, context, objO);
        } else {
            undispatchedCoroutineK = null;
        }
        try {
            continuationParam1.resumeWith(objD);
        } finally {
            // Restores the previous value even if resumeWith throws; it is skipped only when
            // RouteTypes.K returned a coroutine whose tryRemoveThreadLocal reports false.
            if (undispatchedCoroutineK == null || undispatchedCoroutineK.tryRemoveThreadLocal()) {
                PaddingModifier2.G(context, objO);
            }
        }
    }

    public UndispatchedCoroutine(Continuation continuationParam1, CoroutineContext context) {
        super(continuationParam1, context.L(ContextElement.SECOND_ELEMENT) == null ? context.F(ContextElement.SECOND_ELEMENT) : context);
        Object objO;
        this.contextHolder = new ThreadLocal();

        if (!(continuationParam1.getContext().L(TaggedPolicy.ONE) instanceof CoroutineDispatcher)) {

            objO = PaddingModifier2.O(context, null);
            PaddingModifier2.G(context, objO);
            saveThreadContext(context, objO);
        }
    }
}
