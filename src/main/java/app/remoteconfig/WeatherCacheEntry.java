package app.remoteconfig;

/**
 * One row of the weather cache (table weather_cache): the weather answer's JSON (column query) and
 * when it was stored, in milliseconds (column dateTime).
 */
public final class WeatherCacheEntry {
    public final String json;
    public final long timestamp;

    public WeatherCacheEntry(String json, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
    }
}
