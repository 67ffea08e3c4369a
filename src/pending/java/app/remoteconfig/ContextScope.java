/*
 * CoroutineScope that returns exactly the coroutine context it was built with; toString prints
 * that context inside CoroutineScope(coroutineContext=...).
 */
package app.remoteconfig;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext2) {
        this.coroutineContext = coroutineContext2;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + ((Object) getCoroutineContext()) + ')';
    }
}
