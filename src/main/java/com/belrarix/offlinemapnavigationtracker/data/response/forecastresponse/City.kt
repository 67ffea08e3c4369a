package com.belrarix.offlinemapnavigationtracker.data.response.forecastresponse

import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Coord
import com.google.gson.annotations.SerializedName

/**
 * The place a forecast is for.
 */
data class City(
    @SerializedName("coord") var coord: Coord? = null
)
