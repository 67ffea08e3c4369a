package app.remoteconfig

/**
 * A request's answer; message tells when it is a stored copy instead of a fresh one.
 */
class ConfigSuccessState(data: Any?, message: String? = null) : Signal(data, message)
