package com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse

import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Weather
import com.google.gson.annotations.SerializedName

/**
 * One day of the daily forecast; dt is Unix seconds. temp holds the day's low and high
 * (WeatherForecastContent), weather its conditions (the first one's icon is shown).
 */
data class ForecastDailyList(
    @SerializedName("dt") var dt: Int? = null,
    @SerializedName("temp") var temp: Temp? = null,
    @SerializedName("weather") var weather: ArrayList<Weather> = ArrayList()
)
