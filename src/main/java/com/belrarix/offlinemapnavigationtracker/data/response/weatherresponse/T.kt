package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Temperature reading of the air quality station; v is the value.
 */
data class T(
    @SerializedName("v") var v: Double? = null
)
