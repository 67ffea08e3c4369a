package app.remoteconfig

/**
 * Written from its users (TokenRequester, which maps what stopped a push token fetch into one of
 * these, and the token results that carry it): why the push token could not be had. NetworkError
 * and ConfigurationFailure are the two other kinds.
 */
abstract class FcmError : Exception()

/** The push service or the installations service can't be reached from this device. */
class UnavailableError(override val message: String?, override val cause: Throwable?) : FcmError()

/** A failure that fits no other kind. */
class UnknownError(override val message: String?, override val cause: Throwable?) : FcmError()

/** No token source was set up, so no token was asked for. */
class NoTokenSource : FcmError() {
    override val message: String get() = "No push token source"
}
