package app.remoteconfig

import kotlin.coroutines.CoroutineContext

/**
 * Executes the given request with its flags inside the provided coroutine context and returns its result.
 */
object ScopedRunner {
    suspend fun execute(
        scope: CoroutineContext,
        request: ConfigRequest,
        refresh: Boolean,
        background: Boolean,
        context: ResultCallback2
    ): ResultWrapper2<RemoteConfigBundle, RemoteConfigError> {
        // The request runs entirely in the given context, and this suspends until it finishes; the
        // callback is passed through unchanged.
        return CoroutineBuilders.withContext(context = scope) {
            request.execute(refresh, background, context)
        }
    }
}
