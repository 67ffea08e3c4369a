package com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse

import com.google.gson.annotations.SerializedName

/**
 * One day of the daily forecast; dt is Unix seconds.
 */
data class ForecastDailyList(
    @SerializedName("dt") var dt: Long = 0
)
