package app.remoteconfig

import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionResponse
import com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse.ForecastDailyResponse
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather service's calls (Retrofit); paths are relative to the weather endpoint,
 * which BaseUrlInterceptor moves each request onto.
 */
interface ApiService {
    /** The current air quality at a position. */
    @BaseUrlAnnotation(ServiceEndpoint.WEATHER)
    @GET("data/2.5/air_pollution")
    suspend fun fetchAirPollution(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("appid") appId: String
    ): Response<AirPollutionResponse>

    /** The hourly air-quality forecast at a position. */
    @BaseUrlAnnotation(ServiceEndpoint.WEATHER)
    @GET("data/2.5/air_pollution/forecast")
    suspend fun fetchAirPollutionFromServer(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("appid") appId: String
    ): Response<AirPollutionResponse>

    /** The daily forecast at a position (ForecastFetchFlow: `cnt` days, in `units`, texts in `lang`). */
    @BaseUrlAnnotation(ServiceEndpoint.WEATHER)
    @GET("data/2.5/forecast/daily")
    suspend fun getForecast(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("appid") appId: String,
        @Query("units") units: String,
        @Query("lang") lang: String,
        @Query("cnt") cnt: Int
    ): Response<ForecastDailyResponse>

    /** The current weather at a position (WeatherFetchFlow: in `units`, texts in `lang`). */
    @BaseUrlAnnotation(ServiceEndpoint.WEATHER)
    @GET("data/2.5/weather")
    suspend fun getWeather(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("appid") appId: String,
        @Query("units") units: String,
        @Query("lang") lang: String
    ): Response<WeatherResponse>
}
