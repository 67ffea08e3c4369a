package com.belrarix.offlinemapnavigationtracker.data.response.forecastresponse

import com.google.gson.annotations.SerializedName

/**
 * One forecast step; dt is Unix seconds.
 */
data class ForecastList(
    @SerializedName("dt") var dt: Long = 0
)
