/*
 * Keeps one weather icon per 0.25-degree grid cell and publishes the icon for the current map
 * location through weatherFlow. onLocationChanged checks a preference and the subscription,
 * remembers the latest location and starts loadWeather. loadWeather checks zoom, cache age, an
 * in-flight key, a per-cell failure cooldown and a global rate limit before it fetches. Open-Meteo
 * is asked first and OpenWeatherMap is the fallback; cacheWeather stores both results, and
 * refreshIfCurrent shows them only while the user is still in that cell.
 */
package app.remoteconfig

import android.content.Context
import com.ne.services.android.navigation.testapp.Helper.IAPHelper
import com.ne.services.android.navigation.testapp.R
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object WeatherFetcher {

    /**
     * Ages in milliseconds: a cached icon counts as fresh for 30 minutes, and a failed cell is not
     * retried for 5 minutes.
     */
    private const val CACHE_DURATION = 30 * 60 * 1000L
    private const val FAILURE_COOLDOWN = 5 * 60 * 1000L
    private const val RATE_LIMIT_MS = 20_000L
    private const val GRID_STEP = 0.25
    private const val MAX_CACHE_SIZE = 300
    private const val WEATHER_MIN_ZOOM = 7.0
    private const val STRONG_WIND_MS = 10.8
    private const val READ_TIMEOUT = 10_000

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others in scope; work runs on
     * Main.immediate, and payload fetches move to Dispatchers.IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val weatherCache = HashMap<String, CachedWeather>()
    private val failureTimes = HashMap<String, Long>()

    private val _weatherState = MutableStateFlow<WeatherIcon?>(null)
    val weatherFlow: StateFlow<WeatherIcon?> = _weatherState.asStateFlow()

    private var lastRequestTime = 0L
    private var lastRequestKey: String? = null
    private var weatherJob: Job? = null
    private var lastLocation: MapLocation? = null

    /**
     * Floor rather than truncation keeps cells uniform across zero: lat 52.37 gives 209, lon -1.1
     * gives -4.4, floored to -5, so the key is "209_-5".
     */
    private fun gridKey(lat: Double, lon: Double): String {
        val x = (lat / GRID_STEP).floorToInt()
        val y = (lon / GRID_STEP).floorToInt()
        return "${x}_${y}"
    }

    fun onLocationChanged(context: Context, lat: Double, lon: Double, zoom: Double) {
        val prefs = AppPreferences.get(context)
        val isLiveEnabled = prefs.getBoolean("map_weather_live", true)
        if (!isLiveEnabled || !IAPHelper.getInstance(context).isSubscribed) return
        if (lat == 0.0 && lon == 0.0) return
        val appContext = context.applicationContext
        lastLocation = MapLocation(lat, lon, zoom)
        weatherJob?.cancel()
        val job = scope.launch {
            loadWeather(appContext, MapLocation(lat, lon, zoom))
        }
        // When this is called on the main thread, Main.immediate runs loadWeather before launch
        // returns, so the job may already be done; only an active job replaces weatherJob, which
        // leaves in place any delayed retry that loadWeather stored there.
        if (job.isActive) weatherJob = job
    }

    /**
     * Results for a cell the user has left, or fetched while zoomed out, stay cached but are not
     * published.
     */
    private fun refreshIfCurrent(key: String) {
        val loc = lastLocation ?: return
        if (loc.zoom < WEATHER_MIN_ZOOM) return
        if (gridKey(loc.lat, loc.lon) == key) {
            weatherCache[key]?.let { _weatherState.value = it.icon }
        }
    }

    private fun loadWeather(context: Context, location: MapLocation) {
        // Below zoom 7 no request is made and CLEAR is published.
        if (location.zoom < WEATHER_MIN_ZOOM) {
            _weatherState.value = WeatherIcon.CLEAR
            return
        }
        val key = gridKey(location.lat, location.lon)
        val cached = weatherCache[key]
        if (cached != null && System.currentTimeMillis() - cached.timestamp < CACHE_DURATION) {
            // Fresh cache entry: no request needed
            _weatherState.value = cached.icon
            return
        }
        if (key == lastRequestKey) return  // a request for this grid cell is in flight
        val lastFailure = failureTimes[key]
        // A cell that failed within the last 5 minutes is skipped without a request.
        if (lastFailure != null && System.currentTimeMillis() - lastFailure < FAILURE_COOLDOWN) return
        val now = System.currentTimeMillis()
        // Example: last request at 100000 ms and now 112000 ms gives a wait of 8000 ms; the
        // delayed retry then loads lastLocation, not this location, and the next onLocationChanged
        // can cancel it.
        val wait = RATE_LIMIT_MS - (now - lastRequestTime)
        if (wait > 0) {
            weatherJob = scope.launch {
                delay(wait)
                lastLocation?.let { loadWeather(context, it) }
            }
        } else {
            // The key is set before launching, so repeated calls for this cell stop at the key
            // check; afterwards it is cleared only if no later request replaced it.
            lastRequestKey = key
            lastRequestTime = System.currentTimeMillis()
            scope.launch {
                fetchOpenMeteo(context, location, key)
                if (lastRequestKey == key) lastRequestKey = null
            }
        }
    }

    /**
     * Maps the Open-Meteo WMO weather code to a weather icon.
     * Falls back to OpenWeatherMap when no weather code is returned.
     */
    private suspend fun fetchOpenMeteo(context: Context, location: MapLocation, key: String) {
        val lat = String.format(Locale.US, "%.2f", location.lat)
        val lon = String.format(Locale.US, "%.2f", location.lon)

        val rawKey = context
            .getString(R.string.openMeteoApiKey)
            .trim()
        // A blank key resource leaves out both the customer- prefix and the apikey parameter;
        // otherwise the key is URL-encoded.
        val customerPrefix = if (rawKey.isEmpty()) "" else "customer-"
        val apiKeyParam = if (rawKey.isEmpty()) "" else "&apikey=${URLEncoder.encode(rawKey, "UTF-8")}"

        val (json, rainMmPerH) = withContext(Dispatchers.IO) {
            fetchOpenMeteoPayload(customerPrefix, lat, lon, apiKeyParam)
        }

        // A missing payload or a missing weather_code falls through to OpenWeatherMap, which also
        // records failures.
        if (json == null || !json.has("weather_code")) {
            fetchOpenWeatherMap(context, lat, lon, key)
            return
        }

        val wmoCode = json.optInt("weather_code")
        val isDay = json.optInt("is_day", 1) == 1
        val windSpeedMs = json.optDouble("wind_speed_10m", 0.0)
        val visibilityM: Double? = if (json.has("visibility") && !json.isNull("visibility")) json.optDouble("visibility") else null

        val windIsStrong = windSpeedMs >= STRONG_WIND_MS

        // Listed WMO codes map to fixed condition and intensity pairs. In the snow group, strong
        // wind switches the condition: code 75 at 12 m/s gives WeatherIcon(5, 1.0f), and at 5 m/s
        // gives WeatherIcon(4, 1.2f).
        val icon: WeatherIcon = when (wmoCode) {
            45 -> WeatherIcon(8, 0.8f)
            48 -> WeatherIcon(8, 1.0f)

            51 -> WeatherIcon(1, 0.7f)
            53 -> WeatherIcon(1, 0.85f)
            55 -> WeatherIcon(1, 1.0f)
            56 -> WeatherIcon(6, 0.8f)
            57 -> WeatherIcon(6, 1.0f)

            61 -> WeatherIcon(2, 0.75f)
            63 -> WeatherIcon(2, 1.0f)
            65 -> WeatherIcon(2, 1.3f)
            66 -> WeatherIcon(6, 0.9f)
            67 -> WeatherIcon(6, 1.1f)

            71, 73, 75, 77, 85, 86 -> when {
                windIsStrong -> WeatherIcon(5, if (wmoCode == 75 || wmoCode == 86) 1.0f else 0.85f)
                wmoCode == 71 || wmoCode == 77 -> WeatherIcon(4, 0.75f)
                wmoCode == 75 || wmoCode == 86 -> WeatherIcon(4, 1.2f)
                else -> WeatherIcon(4, 1.0f)
            }

            80 -> WeatherIcon(2, 0.8f)
            81 -> WeatherIcon(2, 1.0f)
            82 -> WeatherIcon(2, 1.3f)
            95 -> WeatherIcon(3, 1.0f)
            96, 99 -> WeatherIcon(7, if (wmoCode == 99) 1.0f else 0.8f)
            else -> {
                // Defaults send missing values to the mildest branches. Order matters: code 2 with
                // no rain value, visibility 4500 and wind 3 m/s gives WeatherIcon(8, 0.45f) before
                // the code check is reached.
                val visibilityM = visibilityM ?: 50_000.0
                val rainMmPerH = rainMmPerH ?: 0.0
                // Dust level first, then visibility, then wind and the remaining codes
                when {
                    rainMmPerH >= 400.0 -> WeatherIcon(10, 1.0f)
                    rainMmPerH >= 150.0 -> {
                        // Between 150 and 400, wind of at least 8 m/s or visibility under 3000 m
                        // selects condition 10; otherwise condition 9 is used.
                        if (windSpeedMs >= 8.0 || visibilityM < 3000f) WeatherIcon(10, 0.75f)
                        else WeatherIcon(9, 1.0f)
                    }
                    rainMmPerH >= 60.0 -> WeatherIcon(9, 0.6f)
                    visibilityM < 1000 -> WeatherIcon(8, 1.0f)
                    visibilityM < 3000 -> WeatherIcon(8, 0.7f)
                    visibilityM < 6000 -> WeatherIcon(8, 0.45f)
                    windIsStrong -> WeatherIcon(12, 0.8f)
                    wmoCode == 3 -> WeatherIcon(11, 1.0f)
                    wmoCode == 2 -> WeatherIcon(11, 0.55f)
                    !isDay -> WeatherIcon(13, 1.0f)
                    else -> WeatherIcon.CLEAR
                }
            }
        }

        // The label uses the raw nullable visibility and rainMmPerH, so it prints null when they
        // are absent.
        cacheWeather(
            key, icon,
            "Open-Meteo: wmo $wmoCode, ${if (isDay) "day" else "night"}, wind ${String.format("%.1f", windSpeedMs)} m/s, vis ${visibilityM?.toInt()} m, dust ${rainMmPerH?.toInt()} @ $lat,$lon",
        )
        refreshIfCurrent(key)
    }

    /**
     * Maps the OpenWeatherMap condition id to a weather icon.
     * A missing condition id records a failure for the grid cell.
     */
    private suspend fun fetchOpenWeatherMap(context: Context, lat: String, lon: String, key: String) {
        val appid = context
            .getString(R.string.weatherDataAppid)

        val json = withContext(Dispatchers.IO) {
            fetchOpenWeatherPayload(lat, lon, appid)
        }
        // The default of -1 together with takeIf turns an absent or negative id into null.
        val weatherConditionId = json?.optJSONArray("weather")
            ?.optJSONObject(0)?.optInt("id", -1)?.takeIf { it >= 0 }

        if (json == null || weatherConditionId == null) {
            if (failureTimes.size >= MAX_CACHE_SIZE) failureTimes.clear()
            failureTimes[key] = System.currentTimeMillis()
            return
        }
        val windSpeed = json.optJSONObject("wind")?.optDouble("speed", 0.0) ?: 0.0
        val sysObj = json.optJSONObject("sys")
        // A missing dt falls back to the device clock in seconds, and a missing sys object means
        // day. Example: sunrise 1000, sunset 5000 and dt 6000 give night.
        val nowSec = json.optLong("dt", System.currentTimeMillis() / 1000L)
        val isNight = sysObj != null && (nowSec < sysObj.optLong("sunrise") || nowSec >= sysObj.optLong("sunset"))
        val weatherIcon = WeatherConditionMapper.mapWeatherCode(weatherConditionId, windSpeed, isNight)
        cacheWeather(key, weatherIcon, "OpenWeatherMap: code $weatherConditionId, wind ${String.format("%.1f", windSpeed)} m/s, ${if (isNight) "night" else "day"}")
        refreshIfCurrent(key)
    }

    /**
     * At 300 entries the 75 oldest by timestamp are removed before inserting, so the map stays
     * under the bound. Storing a result also clears that cell's failure record.
     */
    fun cacheWeather(key: String, icon: WeatherIcon, logLabel: String) {
        if (weatherCache.size >= MAX_CACHE_SIZE) {
            // Evict the oldest quarter of the cache
            weatherCache.entries.sortedBy { it.value.timestamp }.take(MAX_CACHE_SIZE / 4).forEach { weatherCache.remove(it.key) }
        }
        failureTimes.remove(key)
        val logLabel = "${WeatherConditionMapper.CONDITIONS[icon.condition]} x${String.format("%.2f", icon.intensity)} ($logLabel)"
        weatherCache[key] = CachedWeather(icon, logLabel, System.currentTimeMillis())
    }

    private fun Double.floorToInt(): Int = kotlin.math.floor(this).toInt()

    /**
     * Returns null for any non-200 status and for any Throwable, including connection and JSON
     * parse errors; disconnect runs in either case.
     */
    private fun fetchJson(urlString: String): JSONObject? = try {
        val conn = URL(urlString).openConnection() as HttpURLConnection
        conn.connectTimeout = READ_TIMEOUT
        conn.readTimeout = READ_TIMEOUT
        try {
            if (conn.responseCode != HttpURLConnection.HTTP_OK) null
            else JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
        } finally {
            conn.disconnect()
        }
    } catch (e: Throwable) { null }
}
