package com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse

import com.belrarix.offlinemapnavigationtracker.data.response.forecastresponse.City
import com.google.gson.annotations.SerializedName

/**
 * The daily forecast for one place, one entry a day, as the weather service's
 * data/2.5/forecast/daily call returns it; cod is the service's own status code as text ("200"),
 * city the place (ForecastFetchFlow compares a stored forecast's place with the one asked for).
 */
data class ForecastDailyResponse(
    @SerializedName("cod") var cod: String? = null,
    @SerializedName("list") var list: ArrayList<ForecastDailyList> = ArrayList(),
    @SerializedName("city") var city: City? = null
)
