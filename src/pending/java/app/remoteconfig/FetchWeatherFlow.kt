/*
 * Produces a sequence of UI states for a forecast request: a loading flag turned on, then success
 * or error states, and the flag turned off. The first cached forecast row is parsed from JSON and
 * checked for distance to the requested point and for age. A near copy under an hour old is
 * emitted without a network call. Otherwise the remote API is queried and a good response is
 * cached and emitted. Any failure falls back to the near cached copy, passed through the
 * repository's filter, or to an error message.
 */
package app.remoteconfig

import android.content.Context
import com.google.gson.Gson
import com.ne.services.android.navigation.testapp.R
import com.belrarix.offlinemapnavigationtracker.data.response.forecastresponse.ForecastResponse
import com.belrarix.search.ui.utils.Utils
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import retrofit2.HttpException

/**
 * Emits loading, success and error states for a forecast, preferring a recent nearby cached copy
 * over a network call.
 */
private suspend fun FlowCollector<Any?>.fetchWeather(
    weatherRepository: WeatherRepository,
    context: Context,
    cityName: String,
    lng: Double,
    lat: Double,
)
{
    // Loading is switched on before the database read and the request, so collectors can show
    // progress for the whole operation.
    emit(ConfigLoadingState(true))
    weatherRepository.saveLanguage(context, cityName)
    // The query result is cast to a list of ForecastEntity, and only its first entry is read
    // below.
    val offlineForecastData = RoomQueries.runQuery(
        (weatherRepository.localSource as WeatherDatabase).database, true, false, QueryBlock(21)
    ) as List<ForecastEntity>
    val isLocalData = offlineForecastData.isNotEmpty()
    var forecastData: ForecastResponse? = null
    val isEnoughClose: Boolean
    if (isLocalData) {
        val storedData = offlineForecastData[0].label
        WeatherLogger.logCache(storedData)
        forecastData = Gson().fromJson(storedData, ForecastResponse::class.java)
        val cachedLng = forecastData!!.city?.coord?.lon
        val cachedLat = forecastData.city?.coord?.lat
        // The cache counts as near only when its city coordinates exist and round to under 10000
        // in the units the distance helper returns.
        isEnoughClose =
            if (cachedLng != null && cachedLat != null) MathUtil.roundToInt(Utils.distanceBetween(
                cachedLng.toDouble(),
                cachedLat.toDouble(),
                lng,
                lat
            )) < 10000
            else false
    } else isEnoughClose = false

    // Nearness alone makes the cache usable as a fallback, whatever its age. For example, a near
    // copy two hours old still triggers a request, and it is emitted only if that request fails.
    val isLocalDataValid = isLocalData && isEnoughClose

    // Cached data is reused without a request only when it is near and younger than one hour,
    // 3600000 ms.
    val canUseLocalData =
        isLocalDataValid && System.currentTimeMillis() - offlineForecastData[0].timestampMillis < 1000 * 60 * 60 // 1 hour

    // This is the only path that emits the cached forecast without passing it through
    // filterForecast.
    if (canUseLocalData) {
        emit(ConfigSuccessState(forecastData, null))
        emit(ConfigLoadingState(false))
    } else if (!com.ne.services.android.navigation.testapp.Utils.isInternetAvailable(context) && !isLocalData) {
        emit(
            ConfigErrorState(
                null,
                context.getString(R.string.text_Internet_Error)
            )
        ) // No internet connection

        emit(ConfigLoadingState(false))
        return
    } else {

        try {
            // Units are fixed to "imperial", and the app id comes from a string resource.
            val res = weatherRepository.api.getForecast(
                lng,
                lat,
                context.getString(R.string.weatherDataAppid),
                "imperial",
                cityName
            )

            // A success needs both the HTTP status and the body's own code to read "200".
            if (res.isSuccessful && res.body()!!.cod == "200") {
                // Response is successful
                val timestamp = res.body()!!.list[0].dt.toLong()*1000

                // The body is stored as Gson JSON, the same format the cache read above parses.
                weatherRepository.localSource.saveForecast(
                    timestamp,
                    Gson().toJson(res.body())
                )
                emit(ConfigSuccessState(res.body(), null))
                emit(ConfigLoadingState(false))
            } else {
                // Response is not successful
                if (isLocalDataValid) {
                    // When the response is rejected but a near cache exists, that copy is shown
                    // with the load_local_weather message instead of an error.
                    emit(
                        ConfigSuccessState(
                            weatherRepository.filterForecast(
                                forecastData!!
                            ),
                            context.getString(R.string.load_local_weather)
                        )
                    )
                } else {
                    emit(
                        ConfigErrorState(
                            null, context.getString(
                                R.string.retry_weather_call
                            )
                        )
                    )
                }
                emit(ConfigLoadingState(false))
            }

        } catch (e: IOException) {
            // An IOException from the call emits the network error state first; the cached
            // fallback or the try-again message follows after loading is switched off.
            e.printStackTrace() // Network exception
            emit(
                ConfigErrorState(
                    null,
                    context.getString(R.string.api_call_network_exception_error)
                )
            )
            // Loading false is emitted before the fallback state here, so collectors may see
            // loading end before the final result arrives.
            emit(ConfigLoadingState(false))
            emit(ConfigLoadingState(false))


            if (isLocalDataValid) {
                emit(
                    ConfigSuccessState(
                        weatherRepository.filterForecast(forecastData!!),
                        context.getString(R.string.load_local_weather)
                    )
                )
            } else {
                emit(
                    ConfigErrorState(
                        null,
                        context.getString(R.string.toastMsg_tryagain)
                    )
                )
            }

        } catch (e: HttpException) {
            // An HttpException follows the same sequence as the network case and differs only in
            // its first error message.
            e.printStackTrace() // Http error
            emit(
                ConfigErrorState(
                    null,
                    context.getString(R.string.api_call_server_exception_error)
                )
            )
            emit(ConfigLoadingState(false))
            emit(ConfigLoadingState(false))
            if (isLocalDataValid) {
                emit(
                    ConfigSuccessState(
                        weatherRepository.filterForecast(forecastData!!),
                        context.getString(R.string.load_local_weather)
                    )
                )
            } else {
                emit(
                    ConfigErrorState(
                        null,
                        context.getString(R.string.toastMsg_tryagain)
                    )
                )
            }
        }
    }

}
