package app.remoteconfig

/**
 * The weather data stored on the device (the weather database's DAO).
 */
interface LocalCache {
    /** Drops every stored weather answer. */
    fun clearCache()

    /** Every stored weather answer, newest first (none for a cache that keeps nothing). */
    fun getAll(): List<WeatherCacheEntry> = emptyList()

    /** Stores a weather answer (its query) with when it was given, replacing the row of the same query. */
    fun update(dateTime: Long, query: String) {}

    /** The stored daily forecasts (ForecastFetchFlow reads the newest), newest first. */
    fun cachedForecasts(): List<WeatherCacheEntry> = emptyList()

    /** Stores a daily forecast answer (its JSON) under its first day's time, replacing an equal answer. */
    fun save(dateTime: Long, json: String) {}
}
