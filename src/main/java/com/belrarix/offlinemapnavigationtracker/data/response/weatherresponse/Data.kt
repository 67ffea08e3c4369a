package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Represents air quality measurements for a specific location and time.
 *
 * @property aqi Air Quality Index.
 * @property dominentpol Dominant pollutant.
 * @property idx Index related to the measurements.
 * @property time Time at which the measurements were taken.
 * @property iaqi Individual air quality values.
 **/

data class Data(
    @SerializedName("aqi") val aqi: Double = 0.0,
    @SerializedName("dominentpol") val dominentpol: String = "",
    @SerializedName("idx") val idx: Int = 0,
    @SerializedName("time") val time: com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Time? = null,
    @SerializedName("iaqi") val iaqi: com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Iaqi
)
