package com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse

import com.google.gson.annotations.SerializedName

/**
 * Air quality at one position, as the weather service's data/2.5/air_pollution call (and its
 * /forecast) returns it: one entry per hour, the current call gives one.
 */
data class AirPollutionResponse(
    @SerializedName("list") var list: ArrayList<AirPollutionList> = ArrayList()
)
