/*
 * Singleton coroutine dispatcher that passes each dispatch to DefaultDispatchers.instance and
 * always reports that a dispatch is needed.
 */
package app.remoteconfig;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingDispatcher extends CoroutineDispatcher {

    public static final DelegatingDispatcher instance = new DelegatingDispatcher();

    public static final CoroutineDispatcher2 delegate = DefaultDispatchers.instance;

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The getClass calls act as null checks: a null argument throws NullPointerException
        // before anything is delegated.
        coroutineContext.getClass();
        runnable.getClass();
        delegate.dispatch(coroutineContext, runnable);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        delegate.getClass();
        // !false is just true, so every call reports that dispatch is needed.
        return !false;
    }
}
