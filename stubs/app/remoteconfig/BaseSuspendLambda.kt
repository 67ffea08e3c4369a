package app.remoteconfig

import kotlin.coroutines.Continuation

/**
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda for the app's Kotlin coroutine bodies
 * (BaseSuspendLambda, SuspendLambda, SuspendLambdaBase). Kotlin demands `invokeSuspend(Result)`,
 * so the bodies are written as `invokeBody(result: Any?)` and get the resumed value as the
 * compiler hands it to a suspend lambda: the value itself, or the failure that throwOnFailure throws.
 */
abstract class BaseSuspendLambda(arity: Int, completion: Continuation<*>?) :
    JavaSuspendLambda(arity, @Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)) {

    final override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeBody(result.getOrElse { failure(it) })

    /** The first run of a body, as `invoke` starts it. */
    protected fun invokeSuspend(unit: Unit): Any? = invokeBody(unit)

    protected abstract fun invokeBody(result: Any?): Any?

    /** `create` as the bodies' `invoke` calls it, with the continuation typed nullable as the decompiled code casts it. */
    @JvmName("createFrom")
    protected fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> = create(value, completion!!)
}

/** The Kotlin files' raw names for a coroutine body's completion and its `invoke` arities. */
typealias CoroutineContinuation = Continuation<Any?>
typealias TaskContinuation = Continuation<Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias BinaryFunction = Function2<Any?, Any?, Any?>
typealias OneArgFunction = Function1<Any?, Any?>
typealias UnaryFunction = Function1<Any?, Any?>
typealias NoArgFunction = Function0<Any?>
