package app.remoteconfig

/**
 * The weather data stored on the device (the weather database's DAO).
 */
interface LocalCache {
    /** Drops every stored weather answer. */
    fun clearCache()

    /** Every stored weather answer, newest first (none for a cache that keeps nothing). */
    fun getAll(): List<WeatherCacheEntry> = emptyList()
}
