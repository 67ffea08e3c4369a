package app.remoteconfig

/**
 * A request starting (true) or over (false).
 */
class ConfigLoadingState(@JvmField val loading: Boolean) : Signal(null, null)
