package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Current weather at one position, as the weather service's data/2.5/weather call returns it; dt,
 * sunrise and sunset are Unix seconds, timezone is the offset from UTC in seconds.
 */
data class WeatherResponse(
    @SerializedName("base") var base: String? = null,
    @SerializedName("clouds") var clouds: Clouds? = null,
    @SerializedName("cod") var cod: Int? = null,
    @SerializedName("coord") var coord: Coord? = null,
    @SerializedName("dt") var dt: Long = 0,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("main") var main: Main? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("sys") var sys: Sys? = null,
    @SerializedName("timezone") var timezone: Int? = null,
    @SerializedName("visibility") var visibility: Int? = null,
    @SerializedName("weather") var weather: List<Weather> = emptyList(),
    @SerializedName("wind") var wind: Wind? = null
)
