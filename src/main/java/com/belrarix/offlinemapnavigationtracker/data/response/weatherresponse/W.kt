package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Wind reading of the air quality station; v is the value.
 */
data class W(
    @SerializedName("v") var v: Double? = null
)
