package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Wind gust reading of the air quality station; v is the value.
 */
data class Wg(
    @SerializedName("v") var v: Double? = null
)
