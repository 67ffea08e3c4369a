package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

/**
 * Sulphur dioxide reading of the air quality station; v is the value.
 */
data class So2(
    @SerializedName("v") var v: Double? = null
)
