/*
 * Wraps the JSON "all" value; it stays null when the key is absent.
 */
package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

data class Clouds(
    @SerializedName("all") var all: Int? = null
)
