package app.remoteconfig

/**
 * A request starting (true) or over (false).
 */
class ConfigLoadingState(@JvmField val isLoadingActive: Boolean) : Signal(null, null)
