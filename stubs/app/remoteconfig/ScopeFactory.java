package app.remoteconfig;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Stand-in for kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) under an invented name; the
 * callers keep the ContextScope that it returns.
 */
public final class ScopeFactory {

    public static ContextScope create(CoroutineContext context) { return (ContextScope) CoroutineScopeKt.CoroutineScope(context); }
    public static ContextScope createScope(CoroutineContext context) { return (ContextScope) CoroutineScopeKt.CoroutineScope(context); }
}
