/*
 * Fetches current weather for one coordinate and reports progress to the given collector as
 * loading, success and error states. Unless it is a refresh, it first reads the first cached row
 * from the repository's local source and returns that data if it is both recent and close to the
 * requested point. Otherwise it checks connectivity, calls the weather API, writes a successful
 * body back to the local source with its timestamp, and emits the result. The language is saved
 * before either path, and the null-response branch emits loading false before its error rather
 * than after.
 */
package app.remoteconfig

import android.content.Context

import com.google.gson.Gson
import com.ne.services.android.navigation.testapp.R
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse
import com.belrarix.search.ui.utils.Utils

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import retrofit2.Response

/**
 * Emits loading true first; cache hits, HTTP results, errors and null responses all emit loading
 * false before returning.
 */
suspend fun WeatherFetchFlow(
    repository: WeatherRepository,
    context: Context,
    language: String,
    isRefreshCall: Boolean,
    longitude: Double,
    latitude: Double,
    emit: FlowCollector<Any>
) {
    val db = repository.localSource
    emit.emit(ConfigLoadingState(true))
    repository.saveLanguage(context, language)

    if (!isRefreshCall) {
        val allCached = db.getAll()

        if (allCached.isNotEmpty()) {
            val json = allCached[0]?.json ?: ""
            WeatherLogger.cleanEscapedString(json)
            val cachedData = Gson().fromJson(json, WeatherResponse::class.java)
            // A missing timestamp becomes 0, so the age test below always fails and the cache is
            // skipped.
            val cachedTime = allCached[0]?.timestamp ?: 0L
            val cachedLongitude = cachedData.coord?.lon ?: 0.0
            val cachedLatitude = cachedData.coord?.lat ?: 0.0

            // Cached data is used when it is younger than ten minutes and taken within 10 km
            val isRecent = System.currentTimeMillis() - cachedTime < 600000L
            // Longitude goes first here. Example: a row cached 540000 ms ago and 3000 units away
            // is reused, but one cached 660000 ms ago is refetched whatever the distance.
            val isNearby = Utils.distanceBetween(
                cachedLongitude,
                cachedLatitude,
                longitude,
                latitude
            ) < 10000.0
            val isCacheValid = isRecent && isNearby

            if (isCacheValid) {
                emit.emit(ConfigSuccessState(cachedData, null))
                emit.emit(ConfigLoadingState(false))
                return
            }
        }
    }

    // The connectivity check comes after the cache check, so valid cached data is still served
    // offline.
    if (!com.ne.services.android.navigation.testapp.Utils.isInternetAvailable(context)) {
        emit.emit(ConfigErrorState(null, context.getString(R.string.text_Internet_Error)))
        emit.emit(ConfigLoadingState(false))
        return
    }

    // Only IOException and HttpException are caught; they emit their own error and return.
    val response: Response<WeatherResponse>? = try {
        // Latitude goes before longitude here, the reverse of the distance call, and units are
        // requested as "imperial".
        repository.api.getWeather(
            latitude,
            longitude,
            context.getString(R.string.weatherDataAppid),
            "imperial",
            language
        )
    } catch (e: IOException) {
        e.printStackTrace()
        emit.emit(ConfigErrorState(null, context.getString(R.string.api_call_network_exception_error)))
        emit.emit(ConfigLoadingState(false))
        return
    } catch (e: HttpException) {
        e.printStackTrace()
        emit.emit(ConfigErrorState(null, context.getString(R.string.api_call_server_exception_error)))
        emit.emit(ConfigLoadingState(false))
        return
    }

    if (response == null) {
        emit.emit(ConfigLoadingState(false))
        emit.emit(ConfigErrorState(null, context.getString(R.string.toastMsg_tryagain)))
        return
    }

    if (response.isSuccessful) {
        if (response.body()!!.cod == 200) {
            // dt is multiplied by 1000 to become milliseconds, the unit the cache age test
            // compares with System.currentTimeMillis; for example, dt 1000 is stored as 1000000.
            val dataDownloadTime = response.body()!!.dt * 1000L
            val weatherData = Gson().toJson(response.body())
            // The JSON stored here is what a later non-refresh call parses back into
            // WeatherResponse.
            db.update(dataDownloadTime, weatherData)
            emit.emit(ConfigSuccessState(response.body(), null))
        } else {
            // A body whose cod is not 200 is reported the same way as a failed HTTP status.
            emit.emit(ConfigErrorState(null, context.getString(R.string.retry_weather_call)))
        }
    } else {
        emit.emit(ConfigErrorState(null, context.getString(R.string.retry_weather_call)))
    }
    emit.emit(ConfigLoadingState(false))
}
