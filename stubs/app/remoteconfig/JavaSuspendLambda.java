package app.remoteconfig;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin code can't extend (it is
 * internal to the standard library), made reachable for BaseSuspendLambda. {@code failure} hands on
 * to kotlin.ResultKt.createFailure, the form in which a failed resume reaches a coroutine body.
 */
public abstract class JavaSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    protected JavaSuspendLambda(int arity, Continuation<Object> completion) { super(arity, completion); }

    protected static Object failure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
