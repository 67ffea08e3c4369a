package com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse

import com.google.gson.annotations.SerializedName

/**
 * The daily forecast for one place, one entry a day.
 */
data class ForecastDailyResponse(
    @SerializedName("list") var list: ArrayList<ForecastDailyList> = ArrayList()
)
