/*
 * Turns a token fetch into either a success or a typed failure. requestToken calls the configured
 * fetcher, lets cancellation through and hands any other throwable to toFcmError. toFcmError first
 * classifies the throwable itself as an IO or state error. Otherwise it walks the cause chain
 * looking for an unreachable Installations service, and failing that classifies the deepest cause.
 */
package app.remoteconfig

import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

class TokenRequester {
    val mutex: Mutex = Mutex()

    /**
     * No replay is configured, so only active subscribers receive values; up to 32 emissions can
     * wait in the buffer for slow subscribers before emit suspends.
     */
    val tokenCache: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 32)

    val topicCache: MutableSharedFlow<RawMessage> = MutableSharedFlow(extraBufferCapacity = 8)

    var tokenSource: FirebaseTokenFetcher? = null

    var listener: TaggedHolder? = null

    /**
     * Fetches the token from [tokenSource] in a suspending context.
     *
     * Any exception thrown while fetching is mapped into an [FcmError] subtype; without a token source the
     * result carries [NoTokenSource].
     */
    suspend fun requestToken(): ResultWrapper3<String, FcmError> {
        // Without a source no fetch is attempted and the result is a failure carrying
        // NoTokenSource.
        val source = tokenSource ?: return PushInitFailure(error = NoTokenSource())
        return try {
            SuccessResult(data = source.fetchToken())
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being caught
            // below and reported as an FcmError.
            throw cancellation
        } catch (throwable: Throwable) {
            // Catching Throwable means every other failure of fetchToken, including errors, becomes an
            // FcmError rather than propagating.
            PushInitFailure(error = throwable.toFcmError())
        }
    }

}

/**
 * Maps exceptions thrown during token retrieval into [FcmError] subtypes for consistent surfacing.
 */
fun Throwable.toFcmError(): FcmError = when (this) {
    is IOException -> this.message?.takeIf { info ->
        info.contains(other = "SERVICE_NOT_AVAILABLE", ignoreCase = true)
    }?.let {
        // A message containing SERVICE_NOT_AVAILABLE in any case gives UnavailableError; any other
        // message, including a null one, gives NetworkError.
        UnavailableError(
            message = "Firebase Cloud Messaging is unavailable on this device",
            cause = this
        )
    } ?: NetworkError(
        this.message,
        this
    )

    is IllegalStateException -> ConfigurationFailure(this.message, this)
    else -> {
        val chain = buildList {
            var current: Throwable? = this@toFcmError
            var depth = 0
            // Inside buildList, this is the list being built, so the walk stops at a repeated
            // cause or after eight throwables; a cyclic cause chain therefore cannot loop forever.
            while (current != null && depth < 8 && current !in this) {
                add(current)
                current = current.cause
                depth++
            }
        }
        // Throwables without a message are skipped; the first match anywhere in the chain wins
        // over the root-cause classification below.
        val unreachableInstallation = chain.firstNotNullOfOrNull { failure ->
            val message = failure.message ?: return@firstNotNullOfOrNull null
            val normalized = message.lowercase()
            val description = failure.javaClass.simpleName.lowercase()
            val looksUnreachable =
                normalized.contains("installations service is unavailable") || (description.contains("firebaseinstallations") && normalized.contains(
                    "unavailable"
                ))
            if (looksUnreachable) failure else null
        }

        if (unreachableInstallation != null) {
            UnavailableError(
                message = "Firebase Installations is unreachable — the device appears to be offline; retry the token request once it is back online",
                cause = this
            )
        } else {
            // The chain is never empty because the original throwable is added first. For example,
            // a RuntimeException caused by IOException("SERVICE_NOT_AVAILABLE") ends here as
            // UnavailableError.
            val root = chain.last()
            when (root) {
                is IOException -> root.message?.takeIf { msg ->
                    msg.contains(other = "SERVICE_NOT_AVAILABLE", ignoreCase = true)
                }?.let {
                    UnavailableError(
                        message = "Firebase Cloud Messaging is unavailable on this device",
                        cause = root
                    )
                } ?: NetworkError(
                    root.message,
                    root
                )

                is IllegalStateException -> ConfigurationFailure(
                    root.message,
                    root
                )

                else -> UnknownError(
                    message = this.message ?: root.message,
                    cause = this
                )
            }
        }
    }
}
