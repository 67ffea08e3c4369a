package com.belrarix.offlinemapnavigationtracker.data.response.forecastresponse

import com.google.gson.annotations.SerializedName

/**
 * The 3-hourly forecast for one place, as the weather service's data/2.5/forecast call returns
 * it; cod is the service's own status code as text ("200").
 */
data class ForecastResponse(
    @SerializedName("cod") var cod: String? = null,
    @SerializedName("list") var list: ArrayList<ForecastList> = ArrayList(),
    @SerializedName("city") var city: City? = null
)
