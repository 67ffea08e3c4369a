package app.remoteconfig

/**
 * The state of a weather request as its flows emit it: loading, a result (data, with a message
 * when it is a stored copy) or an error message.
 */
sealed class Signal(@JvmField val data: Any?, @JvmField val message: String?)
