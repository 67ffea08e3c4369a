package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Wind direction in degrees and speed in the requested units.
 */
data class Wind(
    @SerializedName("deg") var deg: Int? = null,
    @SerializedName("speed") var speed: Double? = null
)
