package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Country code and the sunrise and sunset times (Unix seconds) of the place.
 */
data class Sys(
    @SerializedName("country") var country: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("sunrise") var sunrise: Long? = null,
    @SerializedName("sunset") var sunset: Long? = null,
    @SerializedName("type") var type: Int? = null
)
