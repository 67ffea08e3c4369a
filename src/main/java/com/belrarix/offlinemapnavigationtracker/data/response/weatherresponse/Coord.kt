package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Data Class: Represents a pair of geographic coordinates (longitude and latitude).
 */
data class Coord(
    @SerializedName("lon") var lon: Double? = null,
    @SerializedName("lat") var lat: Double? = null
)
