/*
 * Wraps the single JSON "v" number; it stays null when that key is absent.
 */
package com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse

import com.google.gson.annotations.SerializedName

data class H(
    @SerializedName("v") var v: Double? = null
)
