/*
 * Emits loading, success or error states for a daily forecast at the given coordinates. It prefers
 * the first cached forecast when that forecast is less than a day old and its city lies within 10
 * km. Otherwise it requests the forecast through repository.api and caches a successful body as
 * JSON. When the request fails or is rejected, it falls back to a filtered copy of a nearby cached
 * forecast, whatever its age.
 */
package app.remoteconfig

import android.content.Context
import com.google.gson.Gson
import com.ne.services.android.navigation.testapp.R
import com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse.ForecastDailyList
import com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse.ForecastDailyResponse
import com.belrarix.offlinemapnavigationtracker.data.response.forecastresponse.City
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Coord
import com.belrarix.search.ui.utils.Utils
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import kotlin.math.roundToInt

internal suspend fun FlowCollector<Any>.ForecastFetchFlow(
    repository: WeatherRepository,
    context: Context,
    apiKey: String,
    latitude: Double,
    longitude: Double
) {
    // Loading true goes out before any cache or network work, and every return path later emits
    // loading false at least once.
    emit(ConfigLoadingState(isLoadingActive = true))
    repository.saveLanguage(context, apiKey)

    // Only the first cached row is read: its json field is parsed as a ForecastDailyResponse and
    // its timestamp decides freshness.
    val cachedRows = repository.localSource.cachedForecasts()
    val cachedResponse: ForecastDailyResponse?
    val hasSavedWeather: Boolean = cachedRows.isNotEmpty()
    val withinRadius: Boolean

    if (hasSavedWeather) {
        val first = cachedRows[0]
        val parsed = Gson().fromJson(first.json, ForecastDailyResponse::class.java)
        cachedResponse = parsed
        val city: City? = parsed.city
        val coord: Coord? = city?.coord
        // distance stays null if city, coord, lon or lat is missing, which makes withinRadius
        // false and bars the cache from every use below.
        var distance: Int? = null
        if (coord != null) {
            val lon = coord.lon
            if (lon != null) {
                val lat = coord.lat
                if (lat != null) {
                    // Longitude comes before latitude for both points; for example, 9999.6 rounds
                    // to 10000, which is not below 10000, so that cache is out of range.
                    distance = Utils.distanceBetween(lon.toDouble(), lat.toDouble(), longitude, latitude)
                        .roundToInt()
                }
            }
        }
        // the saved forecast only counts for places closer than 10 km
        withinRadius = distance != null && distance < 10000
    } else {
        cachedResponse = null
        withinRadius = false
    }

    // a saved forecast younger than a day for a nearby place is shown without a request
    val useSavedWeather = hasSavedWeather &&
            System.currentTimeMillis() - cachedRows[0].timestamp < 86400000L && withinRadius
    if (useSavedWeather) {
        // The cached response is emitted unfiltered here, while the fallbacks below pass it
        // through filterDailyForecast and add a message.
        emit(ConfigSuccessState(cachedResponse, null))
        emit(ConfigLoadingState(isLoadingActive = false))
        return
    }

    // With no connection but a saved forecast the request is still attempted, so a failure can
    // reach the nearby-cache fallback.
    if (!com.ne.services.android.navigation.testapp.Utils.isInternetAvailable(context) && !hasSavedWeather) {
        emit(ConfigErrorState(null, context.getString(R.string.text_Internet_Error)))
        emit(ConfigLoadingState(isLoadingActive = false))
        return
    }

    // call stays null when either exception is caught, which routes control to the final else
    // branch.
    var call: Response<ForecastDailyResponse>? = null
    try {
        call = repository.api.getForecast(
            latitude,
            longitude,
            context.getString(R.string.weatherDataAppid),
            "imperial",
            apiKey,
            16
        )
    } catch (ioException: IOException) {
        ioException.printStackTrace()
        emit(
            ConfigErrorState(
                null,
                context.getString(R.string.api_call_network_exception_error)
            )
        )
        emit(ConfigLoadingState(isLoadingActive = false))
    } catch (httpException: HttpException) {
        httpException.printStackTrace()
        emit(
            ConfigErrorState(
                null,
                context.getString(R.string.api_call_server_exception_error)
            )
        )
        emit(ConfigLoadingState(isLoadingActive = false))
    }

    if (call != null) {
        // Success needs both an HTTP success and the body's cod equal to the string "200"; a null
        // body throws here.
        if (call.isSuccessful && call.body()!!.cod == "200") {
            val weatherFirst: ForecastDailyList = call.body()!!.list!![0] as ForecastDailyList
            // dt is multiplied by 1000 before saving (dt 1000 becomes 1000000), matching the
            // millisecond scale of System.currentTimeMillis used in the age check.
            val localKey = weatherFirst.dt!!
            val localJson = Gson().toJson(call.body())
            repository.localSource.save(localKey.toLong() * 1000, localJson)
            emit(ConfigSuccessState(call.body(), null))
        } else if (hasSavedWeather && withinRadius) {
            emit(
                ConfigSuccessState(
                    WeatherRepository.filterDailyForecast(cachedResponse!!),
                    context.getString(R.string.load_local_weather)
                )
            )
        } else {
            emit(ConfigErrorState(null, context.getString(R.string.retry_weather_call)))
        }
        emit(ConfigLoadingState(isLoadingActive = false))
    } else {
        // Here loading false is emitted before the result, the reverse of the order in the branch
        // above.
        emit(ConfigLoadingState(isLoadingActive = false))
        if (hasSavedWeather && withinRadius) {
            emit(
                ConfigSuccessState(
                    WeatherRepository.filterDailyForecast(cachedResponse!!),
                    context.getString(R.string.load_local_weather)
                )
            )
        } else {
            emit(ConfigErrorState(null, context.getString(R.string.toastMsg_tryagain)))
        }
    }
}
