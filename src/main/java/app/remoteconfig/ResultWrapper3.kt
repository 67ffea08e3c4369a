package app.remoteconfig

/**
 * The outcome of a push step (setting the push client up, fetching a token): the value it gave,
 * or the error that stopped it. Older files name the same type PushInitResult and FetchResult.
 */
sealed class ResultWrapper3<out T, out E>

/** The step gave [data]. */
class SuccessResult<out T>(@JvmField val data: T) : ResultWrapper3<T, Nothing>()

/** The step failed with [error]. */
class PushInitFailure<out E>(@JvmField val error: E) : ResultWrapper3<Nothing, E>()
