package com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse

import com.google.gson.annotations.SerializedName

/**
 * A forecast day's temperatures, in the unit the request asked for: the day's low and high (the
 * members WeatherForecastContent reads).
 */
data class Temp(
    @SerializedName("min") var min: Double? = null,
    @SerializedName("max") var max: Double? = null
)
