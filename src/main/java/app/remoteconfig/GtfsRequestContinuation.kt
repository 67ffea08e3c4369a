package app.remoteconfig

import app.remoteconfig.BaseSuspendLambda as SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its caller (RealtimeFetchContinuation, which runs it on the IO dispatcher): the
 * realtime server's request as a coroutine body. It asks [client]'s base URL for [path] with
 * [params] through FetchConfigCall and gives the body of a successful answer, else null.
 */
class GtfsRequestContinuation(
    val client: GtfsRoutesClient,
    val path: String,
    val params: Array<Pair<String, String>>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GtfsRequestContinuation(client, path, params, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>?) as GtfsRequestContinuation).invokeSuspend(Unit)

    override fun invokeBody(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            suspend { FetchConfigCall.execute(client, path, params) }.startCoroutineUninterceptedOrReturn(this)
        }
        1 -> result
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
