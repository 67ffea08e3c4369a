package app.remoteconfig

/**
 * A failed request, with the text to show.
 */
class ConfigErrorState(data: Any? = null, message: String?) : Signal(data, message)
