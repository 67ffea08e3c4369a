/*
 * Each method makes one call into kotlinx.coroutines or the Kotlin standard library; the scope
 * builders cast CoroutineScope(context)'s result to ContextScope.
 */
package app.remoteconfig;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Stand-in for a class that R8 merged from kotlinx.coroutines.CoroutineScopeKt and
 * kotlin.jvm.JvmClassMappingKt helpers; each member hands on to the real library.
 */
public final class CoroutineUtilsKt {

    public static ContextScope createScope(CoroutineContext context) { return (ContextScope) CoroutineScopeKt.CoroutineScope(context); }
    public static ContextScope scopeOf(CoroutineContext context) { return (ContextScope) CoroutineScopeKt.CoroutineScope(context); }
    public static void cancel(CoroutineScope scope, CancellationException cause) { CoroutineScopeKt.cancel(scope, cause); }
    public static Object runInScope(Function2 block, Continuation continuation) { return CoroutineScopeKt.coroutineScope(block, continuation); }
    public static Class getJavaClass(KClass type) { return JvmClassMappingKt.getJavaClass(type); }
    public static Class toJavaClass(KClass type) { return JvmClassMappingKt.getJavaClass(type); }
}
