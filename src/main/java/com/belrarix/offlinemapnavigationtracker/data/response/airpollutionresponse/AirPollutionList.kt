package com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse

import com.google.gson.annotations.SerializedName

/**
 * One hourly air-quality reading; dt is Unix seconds.
 */
data class AirPollutionList(
    @SerializedName("dt") var dt: Long = 0,
    @SerializedName("components") var components: AirComponents? = null
)
