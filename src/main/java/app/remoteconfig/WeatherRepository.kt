/*
 * Fetches air-pollution data through ApiService, reads cached weather from LocalCache and trims
 * forecast lists to entries not yet past. getAirPollution checks connectivity first, then turns
 * the response or a caught exception into ConfigSuccessState or ConfigErrorState with a localized
 * message; saveLanguage clears the cache when the stored language changes.
 */
package app.remoteconfig

import android.content.Context
import com.ne.services.android.navigation.testapp.R
import com.belrarix.search.ui.utils.Utils
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionResponse
import com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse.ForecastDailyResponse
import com.belrarix.offlinemapnavigationtracker.data.response.forecastresponse.ForecastResponse
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class WeatherRepository(
    val api: ApiService,
    val localSource: LocalCache
) : Scope2 {

    suspend fun getAirPollution(
        lat: Double,
        lon: Double,
        fromServer: Boolean,
        context: Context
    ) =
        if (!Utils.isInternetAvailable(context)) {
            ConfigErrorState(message = Objects.requireNonNull(context.getString(R.string.text_Internet_Error)))
        } else {
            val appId = context.getString(R.string.weatherDataAppid)
            try {
                // fromServer picks between two ApiService endpoints; both get the same coordinates
                // and the appId read from resources.
                val response = if (fromServer) api.fetchAirPollutionFromServer(lat, lon, appId) else api.fetchAirPollution(lat, lon, appId)
                val body: AirPollutionResponse? = response.body()
                // A 2xx answer with an empty list still counts as failure and yields the retry
                // message.
                if (response.isSuccessful && body != null && body.list.isNotEmpty()) {
                    ConfigSuccessState(body)
                } else {
                    ConfigErrorState(message = Objects.requireNonNull(context.getString(R.string.retry_weather_call)))
                }
            } catch (e: IOException) {
                // Return a failure object.
                e.printStackTrace()
                ConfigErrorState(message = Objects.requireNonNull(context.getString(R.string.api_call_network_exception_error)))
            } catch (e: HttpException) {
                e.printStackTrace()
                ConfigErrorState(message = Objects.requireNonNull(context.getString(R.string.api_call_server_exception_error)))
            }
        }

    /** The stored weather answers (DemoAppView shows the newest while it is fresh and near). */
    suspend fun cachedWeather(): List<WeatherCacheEntry> = withContext(Dispatchers.IO) {
        // Runs getAll on the IO dispatcher so callers on the main thread are not blocked.
        localSource.getAll()
    }

    suspend fun saveLanguage(context: Context, language: String) {
        val preferences = context.getSharedPreferences("weather_cache", Context.MODE_PRIVATE)
        val savedLanguage = preferences.getString("language", null)
        if (savedLanguage == language) {
            return
        }
        // With no language stored yet the cache is kept; only a switch away from a stored value
        // clears it.
        if (savedLanguage != null) {
            // Cached weather data was stored for the previous language
            withContext(Dispatchers.IO) {
                localSource.clearCache()
            }
        }
        preferences.edit().putString("language", language).apply()
    }

    companion object {

        fun filterForecast(forecastResponse: ForecastResponse): ForecastResponse {

            val currentDateTime = System.currentTimeMillis()

            val filteredForecastList = forecastResponse

                .list.filter {
                    val dateTime = it.dt
                    // dt is in seconds, so multiplying by 1000 gives milliseconds; strictly later
                    // than now keeps only future slots, e.g. dt=100 survives only while now is
                    // below 100000.
                    dateTime != null && dateTime.toLong() * 1000 > currentDateTime
                }
            return forecastResponse.copy(list = ArrayList(filteredForecastList))
        }

        fun filterDailyForecast(dailyForecastResponse: ForecastDailyResponse): ForecastDailyResponse {
            val currentDateTime = System.currentTimeMillis()

            val filteredForecastList = dailyForecastResponse.list.filter {
                val dateTime = it.dt
                // Cutoff is the start of the current UTC day, now minus now mod 86400000: with
                // now=90000000 it is 86400000, so dt=86400 is kept. Multiplying by 1000L keeps the
                // product in Long.
                dateTime != null && dateTime.toInt() * 1000L >= currentDateTime - (currentDateTime % (24 * 1000 * 60 * 60))
            }

            return dailyForecastResponse.copy(list = ArrayList(filteredForecastList))
        }
    }
}
