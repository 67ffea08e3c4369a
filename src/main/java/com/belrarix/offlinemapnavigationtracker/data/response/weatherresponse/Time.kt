package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * When an air quality measurement was taken: local time text, its UTC offset and Unix seconds.
 */
data class Time(
    @SerializedName("s") var s: String? = null,
    @SerializedName("tz") var tz: String? = null,
    @SerializedName("v") var v: Long? = null
)
